/*
 * Retrofit declarations for the note feature. Each is a suspend function that takes the
 * Authorization header value from its caller and returns the raw Response, so callers check the
 * status themselves. The inquiry and pdf calls are GETs, while certificate inquiry and request
 * POST JSON bodies.
 */
package mobile.banking.rest.service.apiService

import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.rest.entity.PromissoryInquiryListResponseModel
import mobile.banking.rest.entity.PromissoryRequestInputModel
import mobile.banking.rest.entity.PromissoryRequestResponseModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The bank server's promissory (demand note) calls. */
interface PromissoryApiService {

    @GET("promissory/my-inquiry")
    suspend fun getMyPromissoryInquiry(@Header("Authorization") token: String): Response<PromissoryInquiryListResponseModel>

    @POST("promissory/digital-certificate-inquiry")
    suspend fun digitalCertificateInquiryForPromissory(
        @Header("Authorization") token: String,
        @Body body: DigitalCertificateInquiryForPromissoryInputEntity
    ): Response<DigitalCertificateInquiryForPromissoryResponseModel>

    @POST("promissory/request")
    suspend fun promissoryRequest(
        @Header("Authorization") token: String,
        @Body body: PromissoryRequestInputModel
    ): Response<PromissoryRequestResponseModel>

    /**
     * The ResponseBody is handed over without conversion, so the caller must read it and close it.
     */
    @GET("promissory/pdf")
    suspend fun getPdf(@Header("Authorization") token: String, @Query("promissoryId") promissoryId: String): Response<ResponseBody>
}
