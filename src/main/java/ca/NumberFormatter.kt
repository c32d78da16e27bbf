package ca

object NumberFormatter {
    /** The number grouped by thousands, with that many decimals. */
    @JvmStatic
    fun format(number: Long, decimals: Int): String = String.format(java.util.Locale.US, "%,.${decimals}f", number.toDouble())
}
