package mobile.banking.rest.service.apiService

import com.google.gson.JsonObject
import mobile.banking.rest.entity.DestinationDepositModel
import mobile.banking.rest.entity.GeneralConfigResponseModel
import mobile.banking.rest.entity.KeyValueResponseEntity
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/** The app's Retrofit service: the bank server's calls, with those of each feature's interface. */
interface ApiService : SettingListApiService, PromissoryApiService {

    /** Answers {"accessToken", "refreshToken"} for the session's refresh token. */
    @POST("token/refresh")
    suspend fun refreshToken(@Body body: Map<String, String>): Response<Map<String, String>>

    @GET("config/general")
    fun getGeneralConfig(): Call<GeneralConfigResponseModel>

    @GET("notebook/destination-deposits")
    suspend fun getDestinationDeposits(@Header("Authorization") token: String): Response<List<DestinationDepositModel>>

    /** The bank's reference lists (banks, branches and the like) that the app keeps. */
    @GET("primitive-data")
    fun getPrimitiveData(): Call<JsonObject>

    @POST("html/get-by-key")
    fun getHtmlByKey(@Body body: RequestBody): Call<KeyValueResponseEntity>
}
