package mobile.banking.rest.entity

import java.io.Serializable

/** An endorsement of a promissory note: who endorsed it, to whom, and when. */
data class EndorsementInfoModel(
    var endorserFullName: String?,
    var recipientFullName: String?,
    var endorsementDate: String?
) : Serializable
