package mobile.banking.rest.service.apiService

import mobile.banking.rest.entity.GeneralConfigResponseModel
import mobile.banking.rest.entity.KeyValueResponseEntity
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The app's Retrofit service: the bank server's calls, with those of each feature's interface. */
interface ApiService : SettingListApiService, PromissoryApiService {

    /** Answers {"accessToken", "refreshToken"} for the session's refresh token. */
    @POST("token/refresh")
    suspend fun refreshToken(@Body body: Map<String, String>): Response<Map<String, String>>

    @GET("config/general")
    fun getGeneralConfig(): Call<GeneralConfigResponseModel>

    @POST("html/get-by-key")
    fun getHtmlByKey(@Body body: RequestBody): Call<KeyValueResponseEntity>
}
