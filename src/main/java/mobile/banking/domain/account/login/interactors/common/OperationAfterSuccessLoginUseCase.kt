/*
 * Records a successful login into global session state and per-customer settings, starts
 * background work, and returns a success or error message for the UI. execute fills SessionData
 * and DomainSessionData first, because later steps read them back: the hash uses
 * SessionData.customerNumber, and setCustomerInfo reads the customer id and password.
 * handleTempCustomer may swap the cached Setting for another customer's record before
 * setCustomerInfo writes into it, so their order matters. Any exception escaping these steps
 * becomes an Error response, while failures inside setCustomerInfo, the settings persist block and
 * the background deposit fetch are handled where they occur and do not abort login.
 */
package mobile.banking.domain.account.login.interactors.common

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

import mobile.banking.activity.GeneralActivity
import mobile.banking.data.common.di.CardTransferReportsMigration
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.domain.account.login.interactors.sessionkey.SessionKeyInteractor
import mobile.banking.domain.account.login.model.LoginOperationModel
import mobile.banking.domain.notebook.destinationdeposit.interactors.common.state.DestinationDepositListStateEvent
import mobile.banking.domain.notebook.destinationdeposit.interactors.select.DestinationDepositListFetchInteractor
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.ResponseStateMessage
import mobile.banking.domain.state.UIComponentType
import mobile.banking.entity.Setting
import mobile.banking.entity.manager.EntityManager
import mobile.banking.rest.service.PrimitiveDataService
import mobile.banking.security.HashUtils
import mobile.banking.session.SessionData
import mobile.banking.util.CharityUtil
import mobile.banking.util.Log
import mobile.banking.util.LoginUtil
import mobile.banking.util.PreferenceUtil
import mobile.banking.util.SyncUtil

class OperationAfterSuccessLoginUseCase @Inject constructor(
    private val cardTransferReportsMigration: CardTransferReportsMigration,
    private val sessionKeyInteractor : SessionKeyInteractor,
    private val destinationDepositListFetchInteractor: DestinationDepositListFetchInteractor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Returns a Success response with an empty message only when every step finishes; the first
     * exception stops the remaining steps, is logged, and yields the Error response instead, so
     * earlier session writes stay in place.
     */
    fun execute(loginData: LoginOperationModel): ResponseStateMessage {
        try {
            PreferenceUtil.setIntValue(
                "current_service",
                1
            )
            SessionData.customerNumber = loginData.customerNumber
            // Must follow the assignment above, since it hashes the customer number just stored in
            // SessionData rather than the value on loginData.
            DomainSessionData.hashedCustomerNumber = HashUtils.hashStringBySHA256(SessionData.customerNumber)
            SessionData.isLoggedInToDepositService = true
            SessionData.accessToken = loginData.accessToken
            SessionData.mobileNumber = loginData.mobileNumber
            SessionData.nationalCode = loginData.nationalCode
            // Each run of this callback builds a fresh IO scope whose handler does nothing, so
            // exceptions from the deposit list flow collected by launchIn never reach execute's
            // catch block.
            PrimitiveDataService.getPrimitiveData {
                // failures of the background fetch are ignored
                val coroutineScope = CoroutineScope(ioDispatcher + CoroutineExceptionHandler { _, _ -> })
                destinationDepositListFetchInteractor.invoke(DestinationDepositListStateEvent.FetchDestinationDeposits).launchIn(coroutineScope)
            }
            sessionKeyInteractor.getGen1SessionKey()

            LoginUtil.setUserLoggedInSuccessfully()
            Setting.getInstance(false).setIsReal(loginData.isReal.toString())
            // A null customer number is passed on as an empty string.
            handleTempCustomer(loginData.customerNumber ?: "")
            // Customer info is saved only when a non-blank full name came back; it runs after
            // handleTempCustomer so it writes into the Setting instance chosen there.
            if(!loginData.fullName.isNullOrBlank())
                setCustomerInfo(loginData.customerNumber, loginData.fullName)

            cardTransferReportsMigration.migrateCardTransferReports()

            EntityManager.getInstance().update()
            return ResponseStateMessage(
                Response(
                    "",
                    UIComponentType.None,
                    MessageType.Success
                )
            )
        } catch (e: Exception) {
            Log.e(this.javaClass.name, e.message)
            return ResponseStateMessage(
                Response(
                    "خطای ناشناخته! لطفا مجددا تلاش نمایید",
                    UIComponentType.None,
                    MessageType.Error
                )
            )
        }
    }

    /**
     * Acts only for temporary customers; a number equal to the stored setting's customer number
     * just clears the flag. Otherwise card storage is keyed by the number (customer 123 gives
     * "_123"), the cached Setting is dropped and that customer's setting is loaded; only when
     * loading succeeds is source card fetching switched from 0 to 1 and the setting persisted.
     */
    private fun handleTempCustomer(customerNumber: String) {
        if (SessionData.isTempCustomer) {
            if (customerNumber == Setting.getInstance(false).customerNumber) {
                SessionData.isTempCustomer = false
            } else {
                SessionData.cardStoragePostfix = "_$customerNumber"
                Setting.cleanSettingInstance(false)
                if (EntityManager.getInstance().settingManager.loadSetting(customerNumber)) {
                    try {
                        if (SyncUtil.getAllowFetchSourceCards() == 0)
                            SyncUtil.setAllowFetchSourceCards(1)
                        Setting.persist(false)
                        EntityManager.getInstance().settingManager.nextTransactionId
                    } catch (e: Exception) {
                        Log.v("", "setupSettingRecordStore", e)
                    }
                }
            }
        }
    }

    /**
     * Copies the session customer id, the given number and name, and the hashed session password
     * into the current Setting, then persists it; errors are only logged, so login still reports
     * success.
     */
    private fun setCustomerInfo(customerNumber: String?, fullName: String?) {
        try {
            val setting = Setting.getInstance(false)
            setting.customerId = SessionData.customerId
            setting.customerNumber = customerNumber
            setting.customerName = fullName
            setting.mBankPassOrActivationCode =
                Setting.getHashedPassword(SessionData.password)
            Setting.persist(false)
        } catch (e: Exception) {
            Log.e("setCustomerInfoException", e.message)
        }
    }

    private fun setOfflineCharities() {
        // Charities are loaded only when a CharityUtil is returned for the last activity; on null,
        // SessionData.charities is left unchanged.
        CharityUtil.getInstance(GeneralActivity.lastActivity)?.let {
            SessionData.charities = it.loadCharities()
        }
    }
}
