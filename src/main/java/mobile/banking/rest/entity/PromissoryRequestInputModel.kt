package mobile.banking.rest.entity

import java.io.Serializable

/** A new note's request: its amount and the issuer's type ("P" a person, "C" a company). */
data class PromissoryRequestInputModel(var amount: Long?, var issuerType: String) : Serializable
