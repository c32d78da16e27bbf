package mobile.banking.rest.service.apiService

import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.rest.entity.PromissoryInquiryListResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/** The bank server's promissory (demand note) calls. */
interface PromissoryApiService {

    @GET("promissory/my-inquiry")
    suspend fun getMyPromissoryInquiry(@Header("Authorization") token: String): Response<PromissoryInquiryListResponseModel>

    @POST("promissory/digital-certificate-inquiry")
    suspend fun digitalCertificateInquiryForPromissory(
        @Header("Authorization") token: String,
        @Body body: DigitalCertificateInquiryForPromissoryInputEntity
    ): Response<DigitalCertificateInquiryForPromissoryResponseModel>
}
