package formatting

object AmountFormatter {
    /** Digits grouped by thousands ("1000000" as "1,000,000"); a text that is no number stays as it is. */
    @JvmStatic
    fun format(amount: String?): String =
        amount?.toLongOrNull()?.let { String.format(java.util.Locale.US, "%,d", it) } ?: amount.toString()
}
