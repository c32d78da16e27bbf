package mobile.banking.rest.entity

/** Asks whether the customer holds a valid digital certificate on this device. */
data class DigitalCertificateInquiryForPromissoryInputEntity(var deviceId: String?)
