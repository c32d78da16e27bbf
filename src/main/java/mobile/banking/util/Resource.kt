package mobile.banking.util

import mobile.banking.rest.entity.PromissoryInquiryListResponseModel
import y4.LoadingState

/** A server call's result as a screen observes it. */
class Resource<T>(val result: Result<T>) {

    class Result<T>(val state: LoadingState, val data: T? = null, val message: String? = null)

    companion object {
        fun <T> loading() = Resource<T>(Result(LoadingState.Loading))

        /** A list of notes with no note in it is Empty. */
        fun <T> success(data: T) = Resource(
            Result(if (data is PromissoryInquiryListResponseModel && data.promissoryList.isEmpty()) LoadingState.Empty else LoadingState.Success, data)
        )

        fun <T> error(message: String?) = Resource<T>(Result(LoadingState.Error, message = message))
    }
}
