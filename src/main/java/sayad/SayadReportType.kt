package sayad

import menu.MenuItem
import mob.banking.android.R

/** The Sayad cheque reports, each a row of the report menu. */
enum class SayadReportType(val type: Int, val titleRes: Int) {
    REGISTER(1, R.string.sayad_report_register),
    CONFIRM(2, R.string.sayad_report_confirm),
    TRANSFER(3, R.string.sayad_report_transfer),
    GIVEBACK(4, R.string.sayad_report_giveback);

    fun toMenuItem() = MenuItem(type, titleRes)

    companion object {
        fun from(type: Int) = values().first { it.type == type }
    }
}
