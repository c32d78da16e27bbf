package mobile.banking.rest.entity

import java.io.Serializable

/** A guarantor of a promissory note, as the server lists it. */
data class GuarantorInfoModel(
    var guaranteeType: String?,
    var guaranteeNN: String?,
    var guaranteeSanaCode: String?,
    var guaranteeCellphone: String?,
    var guaranteeFullName: String?,
    var guaranteeAccountNumber: String?,
    var guaranteeAddress: String?,
    var description: String?
) : Serializable
