package mobile.banking.rest.entity

data class PromissoryFinalizeResponseModel(var promissoryId: String?)
