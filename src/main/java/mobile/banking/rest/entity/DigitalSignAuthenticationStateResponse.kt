package mobile.banking.rest.entity

/** Whether the device may ask for a digital certificate, with the server's message. */
data class DigitalSignAuthenticationStateResponse(
    var allowed: Boolean,
    var message: String?
)
