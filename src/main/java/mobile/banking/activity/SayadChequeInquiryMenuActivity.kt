/*
 * Builds the cheque-inquiry menu and sends each tapped row to its inquiry screen. getItems gives
 * each ListItem row a numeric id, and handleItemClick branches on that id to pick a private
 * opener, so an id added in one place needs a matching entry in the other. Which rows appear
 * depends on UserUtil.isPaymentUser and Util.isGeneralUserLoggedIn at the moment the list is
 * built. Each opener starts its screen with an Intent and logs any exception instead of rethrowing
 * it.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView

import java.util.ArrayList

import mob.banking.android.R

import mobile.banking.model.BaseMenuModel
import mobile.banking.util.Log
import mobile.banking.util.UserUtil
import mobile.banking.util.Util
import mobile.banking.view.listview.HeaderItem
import mobile.banking.view.listview.IItem
import mobile.banking.view.listview.ListItem

class SayadChequeInquiryMenuActivity : ParentSettingListActivity() {
    override fun getActivityTitle(): String? {
        return getString(R.string.cheque_Main_Inquiry)
    }

    /**
     * Rows 26 to 29 appear only when the user is not a payment user. Row 30 also needs no general
     * user to be logged in. Rows 31 and 33 need only that no general user is logged in. For
     * example, a payment user with no general user logged in gets rows 31 and 33 plus the header,
     * three entries in all. When both checks exclude every row, the list comes back empty with no
     * header.
     */
    override fun getItems(): ArrayList<IItem> {
        val items: ArrayList<IItem> = ArrayList()

        if (!UserUtil.isPaymentUser()) {
            items.add(
                ListItem(
                    26,
                    this.resources.getString(R.string.cheque_Inquiry),
                    R.drawable.ic_inquiry_cheque,
                    null,
                    GeneralActivity.lastActivity,
                    R.layout.view_simple_row
                )
            )
        }

        if (!UserUtil.isPaymentUser()) {
            items.add(
                ListItem(
                    27,
                    this.resources.getString(R.string.cheque_Inquiry_by_exporter),
                    R.drawable.ic_inquiry_exporter,
                    null,
                    GeneralActivity.lastActivity,
                    R.layout.view_simple_row
                )
            )
        }

        if (!UserUtil.isPaymentUser()) {
            items.add(
                ListItem(
                    28,
                    this.resources.getString(R.string.cheque_Inquiry_by_holder),
                    R.drawable.ic_inquiry_holder,
                    null,
                    GeneralActivity.lastActivity,
                    R.layout.view_simple_row
                )
            )
        }

        if (!UserUtil.isPaymentUser()) {
            items.add(
                ListItem(
                    29,
                    this.resources.getString(R.string.cheque_Inquiry_by_transfer),
                    R.drawable.ic_inquiry_transfer,
                    null,
                    GeneralActivity.lastActivity,
                    R.layout.view_simple_row
                )
            )
        }

        //استعلام زنجیره چک
        if (!UserUtil.isPaymentUser() && !Util.isGeneralUserLoggedIn()) {
            items.add(
                ListItem(
                    30,
                    getString(R.string.transfer_chain_inquiry_cheque),
                    R.drawable.ic_transfer_chain,
                    null,
                    GeneralActivity.lastActivity,
                    R.layout.view_simple_row
                )
            )
        }

        //استعلام شناسه صیاد و شماره سریال
        if (!Util.isGeneralUserLoggedIn()) {
            items.add(
                ListItem(
                    31,
                    getString(R.string.inquiry_sayadID_seriesSerial_title),
                    R.drawable.inquiry_cheque,
                    null,
                    GeneralActivity.lastActivity,
                    R.layout.view_simple_row
                )
            )
        }

        //وضعیت چک های صادر شده مشتری
        if (!Util.isGeneralUserLoggedIn()) {
            items.add(
                ListItem(
                    33,
                    getString(R.string.inquiry_cheque_owners_status_title),
                    R.drawable.inquiry_owners_cheque_state,
                    null,
                    GeneralActivity.lastActivity,
                    R.layout.view_simple_row
                )
            )
        }
        // The curved background is applied while the list holds only menu rows, before the header
        // is inserted, so the header is left out of that styling.
        if (items.isNotEmpty()) {
            Util.applyCurvedBackGroundToBaseMenuModelItems(items)
        }
        if (items.isNotEmpty()) {
            // The header is added only when at least one row exists, so an empty menu never shows
            // a header on its own.
            items.add(0, HeaderItem(getString(R.string.chequeInquiryTitle), GeneralActivity.lastActivity))
        }
        return items
    }

    /**
     * Reads the tapped entry from the adapter and branches on its id, using the numbers getItems
     * assigned; an id with no branch does nothing.
     */
    override fun handleItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val model: BaseMenuModel = adapter.getItem(position) as BaseMenuModel

        when (model.id) {

            26 -> {
                openInquiryReceiverActivity()
            }
            27 -> {
                // Ids 27, 28 and 29 all open the same screen and pass the id itself as the inquiry
                // type.
                openInquiryBaseTypeActivity(27)
            }
            28 -> {
                openInquiryBaseTypeActivity(28)
            }
            29 -> {
                openInquiryBaseTypeActivity(29)
            }

            //استعلام زنجیره چک
            30 -> {
                openChequeTransferChequeActivity()
            }
            //استعلام شناسه صیاد و شماره سریال
            31 -> {
                openInquirySayadIDAndSeriesSerialActivity()
            }
            //استعلام بر اساس امتیاز دیباگر
            32 -> {
                openInquiryChequeByCreditScoreActivity()
            }
            //وضعیت چک های صادر شده مشتری
            33 -> {
                goToInquiryOwnersChequesStateScreen()
            }
        }
    }

    private fun openInquiryReceiverActivity() {
        // A failure to start the screen is only logged, so the user stays on this menu and sees no
        // message.
        try {
            val intent = Intent(this, SayadChequeInquiryReceiversActivity::class.java)
            startActivity(intent)
        } catch (ex: Exception) {
            Log.e(null, ex.message)
        }
    }

    /**
     * The type is passed as an Int extra under CHEQUE_INQUIRY_REQUEST_MODEL, so the receiving
     * screen must read it with that key and as an Int.
     */
    private fun openInquiryBaseTypeActivity(type: Int) {
        try {
            val intent = Intent(this, SayadChequeInquiryBaseTypeActivity::class.java)
            intent.putExtra("CHEQUE_INQUIRY_REQUEST_MODEL", type)
            startActivity(intent)
        } catch (ex: Exception) {
            Log.e(null, ex.message)
        }
    }

    private fun openChequeTransferChequeActivity() {
        try {
            val intent = Intent(this, ChequeTransferChainActivity::class.java)
            startActivity(intent)
        } catch (ex: Exception) {
            Log.d(javaClass.simpleName + ":openChequeTransferChequeActivity", ex.message)
        }
    }

    private fun openInquiryChequeByCreditScoreActivity() {
        try {
            val intent = Intent(this, ComposeActivity::class.java)
            // ComposeActivity chooses its first screen from the composeStartDestination string
            // extra, here Diba.
            intent.putExtra("composeStartDestination", "Diba")
            startActivity(intent)
        } catch (ex: Exception) {
            Log.d(javaClass.simpleName + ":openInquiryChequeByCreditScoreActivity", ex.message)
        }
    }

    private fun openInquirySayadIDAndSeriesSerialActivity() {
        try {
            val intent = Intent(this, InquirySayadIDAndSeriesSerialActivity::class.java)
            startActivity(intent)
        } catch (ex: Exception) {
            Log.d(javaClass.simpleName + ":InquirySayadIDAndSeriesSerialActivity", ex.message)
        }
    }

    private fun goToInquiryOwnersChequesStateScreen() {
        try {
            val intent = Intent(this, ComposeActivity::class.java)
            // Uses the same ComposeActivity entry point, but starts on the
            // InquiryChequeOwnerStatus destination.
            intent.putExtra("composeStartDestination", "InquiryChequeOwnerStatus")
            startActivity(intent)
        } catch (ex: Exception) {
            Log.d(javaClass.simpleName + ":InquirySayadIDAndSeriesSerialActivity", ex.message)
        }
    }
}
