package mobile.banking.util

object PhoneUtil {
    /** 09121234567 as "0912 123 4567"; other numbers as they are. */
    @JvmStatic
    fun formatPhoneNumber(number: String?): String? =
        if (number != null && number.length == 11) "${number.substring(0, 4)} ${number.substring(4, 7)} ${number.substring(7)}" else number
}
