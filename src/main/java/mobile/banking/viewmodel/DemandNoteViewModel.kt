/*
 * Runs the promissory-note API calls on Dispatchers.IO and reports each through its own LiveData
 * of Resource, which screens observe. Each call first posts loading, then posts success with the
 * body or passes the server error to handleError. The API comes from casting
 * ServiceHolder.apiService to PromissoryApiService, and every call sends ServiceHolder.getToken().
 * In the first three calls a thrown exception ends as an error on that call's LiveData. getPdf
 * instead returns a new LiveData of AppResult per call, with no loading state.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel
import mobile.banking.rest.entity.PromissoryInquiryListResponseModel
import mobile.banking.rest.entity.PromissoryRequestInputModel
import mobile.banking.rest.entity.PromissoryRequestResponseModel
import mobile.banking.rest.AppResult
import mobile.banking.rest.service.apiService.PromissoryApiService
import mobile.banking.util.Resource
import service.ServiceHolder
import javax.inject.Inject

@HiltViewModel
class DemandNoteViewModel @Inject constructor(application: Application , val serviceHolder: ServiceHolder) : BaseViewModel(application) {

    /**
     * Each of these four holds the latest state of one call. postValue is used because they are
     * written from IO threads, and a quick second post may replace a value not yet delivered.
     */
    var requestLiveData = MutableLiveData<Resource<PromissoryRequestResponseModel>>()
    var digitalCertificateLiveData = MutableLiveData<Resource<DigitalCertificateInquiryForPromissoryResponseModel>>()
    var inquiryListLiveData = MutableLiveData<Resource<PromissoryInquiryListResponseModel>>()
    var finalizeLiveData = MutableLiveData<Resource<PromissoryFinalizeResponseModel>>()

    fun digitalCertificateInquiry(entity : DigitalCertificateInquiryForPromissoryInputEntity) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            digitalCertificateLiveData.postValue(Resource.loading())

            // Exceptions are caught here and never reach exceptionHandler; they are posted as an
            // Error.
            try {
                val response = (serviceHolder.apiService as PromissoryApiService).digitalCertificateInquiryForPromissory(
                    token = serviceHolder.getToken(), body = entity
                )
                if (response.isSuccessful) {
                    // A successful response with no body posts nothing more, so loading stays the
                    // last value.
                    response.body()?.let {
                        digitalCertificateLiveData.postValue(Resource.success(it))
                    }
                } else {
                    response.handleError(digitalCertificateLiveData)
                }
            } catch (e: Exception) {
                digitalCertificateLiveData.postValue(Resource.error(e.message))
            }
        }
    }

    fun getMyPromissoryInquiryList() {
        viewModelScope.launch(exceptionHandler(inquiryListLiveData) + Dispatchers.IO) {
            inquiryListLiveData.postValue(Resource.loading())

            // With no try here, a failure goes to exceptionHandler, which posts it as an Error.
            val response = (serviceHolder.apiService as PromissoryApiService).getMyPromissoryInquiry(token = serviceHolder.getToken())
            if (response.isSuccessful) {
                // As above, an empty successful body leaves loading as the final state.
                response.body()?.let {
                    inquiryListLiveData.postValue(Resource.success(it))
                }
            } else {
                response.handleError(inquiryListLiveData)
            }
        }
    }

    fun promissoryRequest(input: PromissoryRequestInputModel) {
        viewModelScope.launch(exceptionHandler(requestLiveData) + Dispatchers.IO) {
            requestLiveData.postValue(Resource.loading())
            val response = (serviceHolder.apiService as PromissoryApiService).promissoryRequest(token = serviceHolder.getToken(), body = input)
            val body = response.body()
            // Unlike the calls above, a successful but empty body here is treated as a failure and
            // goes to handleError.
            if (response.isSuccessful && body != null) requestLiveData.postValue(Resource.success(body))
            else response.handleError(requestLiveData)
        }
    }

    /** The PDF of a registered note, from the server. */
    fun getPdf(promissoryId: String): LiveData<AppResult<ByteArray>> {
        // A new LiveData is made per call, so each caller observes only its own download.
        val pdf = MutableLiveData<AppResult<ByteArray>>()
        // pdf is local, so exceptionHandler cannot post to it; a thrown exception leaves pdf
        // without a value.
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            val response = (serviceHolder.apiService as PromissoryApiService).getPdf(token = serviceHolder.getToken(), promissoryId = promissoryId)
            val body = response.body()
            // bytes() reads the whole PDF into memory on the IO thread. A failed or empty response
            // carries errorMessage() instead.
            pdf.postValue(if (response.isSuccessful && body != null) AppResult.Success(body.bytes()) else AppResult.Error(response.errorMessage()))
        }
        return pdf
    }

    /** Reloads the customer's notes. */
    fun loadData() {
        // Only the inquiry list is refreshed; the other LiveData keep their last values.
        getMyPromissoryInquiryList()
    }
}
