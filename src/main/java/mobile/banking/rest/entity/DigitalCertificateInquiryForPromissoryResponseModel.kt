/*
 * Certificate inquiry response with a nullable validity flag and a nullable message.
 */
package mobile.banking.rest.entity

data class DigitalCertificateInquiryForPromissoryResponseModel(
    var hasValidCertificate: Boolean?,
    var message: String?
)
