package mobile.banking.rest.entity

import java.io.Serializable

/** The server's answer to a note's request: the issuer, the price to pay and the digest of the note's PDF to sign. */
data class PromissoryRequestResponseModel(
    var requestId: String?,
    var inputModel: PromissoryRequestInputModel?,
    var issuerFullName: String?,
    var issuerNN: String?,
    var issuerCellphone: String?,
    var promissoryPrice: Long?,
    var commissionAmount: Long?,
    var pdfDigest: String?
) : Serializable
