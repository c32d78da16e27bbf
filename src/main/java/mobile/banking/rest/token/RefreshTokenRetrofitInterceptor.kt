/*
 * Handles each call that passes through it: it returns a locally built error response when the
 * device has no usable network, and retries a request once after a 401. On a 401 it asks
 * ServiceHolder to refresh the access token held in SessionData, blocking the calling thread until
 * that finishes. It then resends the request with the current token. Timeouts and other exceptions
 * thrown while proceeding are turned into local JSON error responses instead of reaching the
 * caller.
 */
package mobile.banking.rest.token

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.runBlocking
import mobile.banking.activity.GeneralActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import service.ServiceHolder
import mobile.banking.session.SessionData
import java.net.ConnectException
import java.net.SocketTimeoutException

class RefreshTokenRetrofitInterceptor : Interceptor {

    /**
     * Created once per interceptor instance; in this code it is used only for the token refresh
     * below.
     */
    val serviceHolder = ServiceHolder()

    override fun intercept(chain: Interceptor.Chain): Response {
        // With no active network, or one without cellular, Wi-Fi or Ethernet transport, a local
        // response is returned without calling proceed, so nothing is sent.
        if (!isConnected()) {
            return buildErrorResponse(chain = chain, 12164)
        }

        return try {
            val originalRequest = chain.request()
            // Captured before sending so that a 401 can tell whether another call already replaced
            // the token while this one was in flight.
            val oldAccessToken = SessionData.getAccessToken()

            // درخواست اصلی
            val initialResponse = chain.proceed(
                originalRequest.newBuilder()
                    .method(originalRequest.method, originalRequest.body)
                .build()
            )

            // فقط اگر 401 باشه، refresh انجام میدیم
            if (initialResponse.code == 401) {
                // اگر Access Token عوض نشده، پس یعنی هنوز منقضی شده
                val currentToken = SessionData.getAccessToken()
                // Example: token A is sent and a 401 comes back. If the token is still A, a
                // refresh runs; if it is already B, the refresh is skipped and the request is
                // retried with B.
                if (currentToken != null && currentToken == oldAccessToken) {
                    // a failed refresh is ignored; the token check below decides what happens next
                    try {
                        // runBlocking parks this OkHttp worker thread until refreshToken returns,
                        // so the retry below sees the refresh's outcome.
                        runBlocking {
                            serviceHolder.refreshToken()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }

                // بعد از refresh اگر Access Token جدید دارید، request رو دوباره با token جدید ارسال کنید
                if (SessionData.getAccessToken().isNotEmpty()) {
                    // The first response is closed before proceeding again on the same chain;
                    // otherwise its connection stays held.
                    initialResponse.close()
                    // The retry sets Authorization to the raw token value and forces a JSON
                    // Content-Type, replacing any the original carried. It is sent once, and its
                    // response, even another 401, is returned as is.
                    val newRequest = originalRequest.newBuilder()
                        .method(originalRequest.method, originalRequest.body)
                        .header("Authorization", SessionData.getAccessToken())
                        .header("Content-Type", "application/json")
                    .build()

                    chain.proceed(newRequest)
                } else {
                    // With an empty token the 401 is passed back unchanged.
                    initialResponse
                }
            } else {
                // هر حالت دیگه درخواست اصلی را بدون تغییر ارسال کن
                initialResponse
            }
        } catch (e: SocketTimeoutException) {
            e.message
            // Timeouts become 408, while connection failures and any other exception become 460,
            // all with the same JSON body.
            buildErrorResponse(chain, code = 408)
        } catch (e: ConnectException) {
            e.message
            buildErrorResponse(chain, code = 460)
        } catch (e: Exception) {
            e.message
            buildErrorResponse(chain, code = 460)
        }
    }

    /**
     * The body's errorCode is 12164 whatever code is passed, and its timestamp is the current
     * epoch milliseconds. Response.Builder needs the request, protocol, code and message set
     * before build().
     */
    fun buildErrorResponse(chain: Interceptor.Chain, code: Int): Response {
        val timestamp = System.currentTimeMillis()
        return Response.Builder()
            .code(code)
            .protocol(Protocol.HTTP_2)
            .message("Network Error")
            .body(
                "{\"errorCode\": 12164 ,\"timestamp\": $timestamp , \"errorMessage\":\"\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f\"}"
                    .toResponseBody("application/json".toMediaType())
            )
            .request(chain.request())
            .build()
    }

    private fun isConnected(): Boolean {
        // The system service is reached through the application context of
        // GeneralActivity.lastActivity, so that must be set before any request runs.
        val connectivityManager = GeneralActivity.lastActivity.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // Null capabilities mean there is no active network. A network offering only some other
        // transport counts as disconnected.
        return capabilities != null && (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }
}
