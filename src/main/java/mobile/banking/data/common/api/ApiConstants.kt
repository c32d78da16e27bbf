/*
 * Holds the fixed server base address, the request header names, and the constant values used for
 * the operating system and language headers.
 */
package mobile.banking.data.common.api

object ApiConstants {
    const val BASE_URL = "https://mobile.bank.example:443/MobileBankingServer/"

    // Headers
    const val HEADER_AUTH = "Authorization"
    const val HEADER_REQUEST_ID = "RequestId"
    const val HEADER_DEVICE_ID = "DeviceId"
    const val HEADER_LANGUAGE = "Language"
    const val HEADER_APP_VERSION = "AppVersion"
    const val HEADER_OPERATING_SYSTEM = "OperatingSystem"
    const val HEADER_OS_VERSION = "OsVersion"
    const val HEADER_SERVICE_CALL_TYPE = "ServiceCallType"

    // Header values
    const val HEADER_OPERATING_SYSTEM_VALUE = "Android"
    const val HEADER_LANGUAGE_VALUE = "fa"
}
