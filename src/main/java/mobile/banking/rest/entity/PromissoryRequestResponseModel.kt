package mobile.banking.rest.entity

data class PromissoryRequestResponseModel(var requestId: String?)
