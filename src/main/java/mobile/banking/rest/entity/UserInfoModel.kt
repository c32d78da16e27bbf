package mobile.banking.rest.entity

/** A person shown in a list of a note's people. */
data class UserInfoModel(
    var guarantorType: String?,
    var nationalCode: String?,
    var sanaCode: String?,
    var cellNumber: String?,
    var fullName: String?,
    var sanaAccountNumber: String?,
    var address: String?,
    var description: String?
)
