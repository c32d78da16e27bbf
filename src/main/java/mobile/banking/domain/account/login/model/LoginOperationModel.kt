package mobile.banking.domain.account.login.model

/** What a successful login hands on to the after-login operation. */
data class LoginOperationModel(
    val customerNumber: String?,
    val accessToken: String,
    val mobileNumber: String?,
    val nationalCode: String?,
    val isReal: Boolean,
    val fullName: String?
)
