package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import la.z_2;

import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse;

import na.f_2;
import na.j_2;
import na.t_2;

public interface SettingListApiService {
    /**
     * Coroutine-style call: the response arrives through the continuation, and the Object return
     * may be the suspension marker rather than a result.
     */
    @f_2("digital-certificate/is-client-allowed-to-request-for-digital-certificate")
    Object getState(@j_2 Map<String, String> headers, @t_2("deviceId") String deviceId, Continuation<? super z_2<DigitalSignAuthenticationStateResponse>> continuation);
}
