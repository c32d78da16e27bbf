package service

import android.os.Build
import android.provider.Settings
import mobile.banking.application.MobileApplication
import mobile.banking.data.common.api.ApiConstants
import mobile.banking.rest.service.apiService.ApiService
import mobile.banking.rest.token.RefreshTokenRetrofitInterceptor
import mobile.banking.session.SessionData
import mobile.banking.util.PreferenceUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.UUID
import javax.inject.Inject

/**
 * Holds the app's Retrofit service for the bank server. The base URL is ApiConstants.BASE_URL
 * unless the preference "serverBaseUrl" names another server.
 */
class ServiceHolder @Inject constructor() {

    val apiService: ApiService by lazy { retrofit(clientWithTokenRefresh).create(ApiService::class.java) }

    fun getToken(): String = SessionData.getAccessToken()

    /** The ApiConstants headers; each call gets those it does not set itself. */
    fun getHeaders(): Map<String, String> {
        val context = MobileApplication.instance
        return mapOf(
            ApiConstants.HEADER_AUTH to getToken(),
            ApiConstants.HEADER_REQUEST_ID to UUID.randomUUID().toString(),
            ApiConstants.HEADER_DEVICE_ID to (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""),
            ApiConstants.HEADER_LANGUAGE to ApiConstants.HEADER_LANGUAGE_VALUE,
            ApiConstants.HEADER_APP_VERSION to (context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""),
            ApiConstants.HEADER_OPERATING_SYSTEM to ApiConstants.HEADER_OPERATING_SYSTEM_VALUE,
            ApiConstants.HEADER_OS_VERSION to Build.VERSION.RELEASE
        )
    }

    /** Replaces the session's tokens with new ones for its refresh token; a refused refresh keeps them. */
    suspend fun refreshToken() {
        // Sent without RefreshTokenRetrofitInterceptor, so a refused refresh is not refreshed again.
        val response = retrofit(client).create(ApiService::class.java)
            .refreshToken(mapOf("refreshToken" to SessionData.refreshToken))
        val tokens = response.body()
        if (response.isSuccessful && tokens != null) {
            SessionData.accessToken = tokens["accessToken"] ?: ""
            SessionData.refreshToken = tokens["refreshToken"] ?: ""
        }
    }

    private fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(PreferenceUtil.getStringValue("serverBaseUrl") ?: ApiConstants.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /** One HTTP client for the app (one connection pool); the base URL is read for each ServiceHolder. */
    companion object {
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder()
                ServiceHolder().getHeaders().forEach { (name, value) ->
                    if (chain.request().header(name) == null) request.header(name, value)
                }
                chain.proceed(request.build())
            }.build()
        }
        private val clientWithTokenRefresh: OkHttpClient by lazy {
            client.newBuilder().addInterceptor(RefreshTokenRetrofitInterceptor()).build()
        }
    }
}
