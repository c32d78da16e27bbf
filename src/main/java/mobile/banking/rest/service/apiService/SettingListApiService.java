/*
 * Declares a Retrofit GET to the digital-certificate permission endpoint that sends
 * caller-supplied headers and a deviceId query parameter. The Continuation parameter marks it as a
 * Kotlin suspend function seen from Java, resumed with the full Response so status can be checked
 * before the body.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface SettingListApiService {
    @GET("digital-certificate/is-client-allowed-to-request-for-digital-certificate")
    Object getState(@HeaderMap Map<String, String> headers, @Query("deviceId") String deviceId, Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation);
}
