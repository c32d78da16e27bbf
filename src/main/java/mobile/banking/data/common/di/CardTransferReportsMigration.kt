package mobile.banking.data.common.di

import android.content.Context
import mobile.banking.application.MobileApplication
import mobile.banking.session.SessionData
import javax.inject.Inject

/**
 * Moves card transfer reports kept under the old shared key to the logged-in customer's key
 * ("cardTransferReports" + the card-storage suffix), unless the customer already has some.
 */
class CardTransferReportsMigration @Inject constructor() {

    fun migrateCardTransferReports() {
        val reports = MobileApplication.instance.getSharedPreferences("reports", Context.MODE_PRIVATE)
        val legacy = reports.getString(LEGACY_KEY, null) ?: return
        val key = LEGACY_KEY + SessionData.cardStoragePostfix
        val editor = reports.edit()
        if (key != LEGACY_KEY) {
            if (!reports.contains(key)) editor.putString(key, legacy)
            editor.remove(LEGACY_KEY)
        }
        editor.apply()
    }

    companion object {
        const val LEGACY_KEY = "cardTransferReports"
    }
}
