package mobile.banking.rest.entity

/** A deposit that the customer keeps in the notebook as a transfer destination. */
data class DestinationDepositModel(var depositNumber: String?, var ownerName: String?)
