/*
 * Robolectric tests for the REST layer, run against a BankServer started in setUp and closed in
 * tearDown. They cover token refresh and device authentication status through
 * SettingListViewModel, the error messages for a refused token and for a missing network, the
 * error responses RefreshTokenRetrofitInterceptor builds from I/O failures, and the config values
 * and privacy rules that arrive once MainActivity has started. viewModel gives each test an
 * observed view model whose requestTrigger drives a request.
 */
package mobile.banking;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.Observer;

import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import data.SettingListRepository;
import mobile.banking.activity.MainActivity;
import mobile.banking.rest.token.RefreshTokenRetrofitInterceptor;
import mobile.banking.session.SessionData;
import mobile.banking.util.ConfigUtil;
import mobile.banking.util.PreferenceUtil;
import mobile.banking.util.PrivacyRulesUtil;
import mobile.banking.viewmodel.SettingListViewModel;
import model.AuthenticationStatus;
import service.ServiceHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RestTest {

    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServerSupport.start();
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private SettingListViewModel viewModel() {
        SettingListViewModel viewModel = new SettingListViewModel(RuntimeEnvironment.getApplication(), new SettingListRepository(new ServiceHolder()));
        // The empty observer keeps authenticationStatus active. A transformed LiveData with no
        // observers does not react to requestTrigger.
        viewModel.authenticationStatus.observeForever(status -> { });
        return viewModel;
    }

    @Test
    public void expiredTokenIsRefreshedAndStatusFollowsTheDevice() {
        SessionData.accessToken = "access-1002";
        SessionData.refreshToken = "refresh-1002";
        SettingListViewModel viewModel = viewModel();

        // The trigger value names the device to check. The old access token is replaced by a new
        // one beginning with "access-", which shows a refresh took place before the status came
        // back ALLOWED.
        viewModel.requestTrigger.setValue("device-allowed");
        assertEquals(AuthenticationStatus.ALLOWED, viewModel.authenticationStatus.getValue());
        assertNotEquals("access-1002", SessionData.getAccessToken());
        assertTrue(SessionData.getAccessToken().startsWith("access-"));

        viewModel.requestTrigger.setValue("device-refused");
        assertEquals(AuthenticationStatus.NOT_ALLOWED, viewModel.authenticationStatus.getValue());
        // A refused device gives NOT_ALLOWED and no error message, because the refusal is a normal
        // answer rather than a failure.
        assertNull(viewModel.errorMessage.getValue());
    }

    @Test
    public void refusedTokenAndNoNetworkFillErrorMessage() {
        SessionData.accessToken = "unknown";
        SessionData.refreshToken = "unknown";
        SettingListViewModel viewModel = viewModel();
        viewModel.requestTrigger.setValue("device-allowed");
        // Unknown tokens cannot be refreshed, so the status stays null and the server's message
        // goes to errorMessage.
        assertNull(viewModel.authenticationStatus.getValue());
        assertEquals("توکن نامعتبر است", viewModel.errorMessage.getValue());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the client reports a connection error. Only the prefix is
        // checked, since more text may follow it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        viewModel.requestTrigger.setValue("device-allowed");
        assertTrue(viewModel.errorMessage.getValue().startsWith("اشکال در برقراری ارتباط با سرور"));
    }

    @Test
    public void timeoutAndRefusedConnectionBecomeBuiltErrorResponses() throws Exception {
        Request request = new Request.Builder().url(server.baseUrl()).build();
        for (Object[] failure : new Object[][]{{new SocketTimeoutException(), 408}, {new ConnectException(), 460}}) {
            // A dynamic proxy stands in for the OkHttp chain. request() returns the prepared
            // request, and every other call, proceed included, throws the failure, so the
            // interceptor sees it as a network exception.
            Interceptor.Chain chain = (Interceptor.Chain) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Interceptor.Chain.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("request")) return request;
                        throw (Throwable) failure[0];
                    });
            okhttp3.Response response = new RefreshTokenRetrofitInterceptor().intercept(chain);
            // A timeout becomes a 408 response and a refused connection a 460. Both built bodies
            // contain 12164.
            assertEquals(failure[1], response.code());
            assertTrue(response.body().string().contains("12164"));
        }
    }

    @Test
    public void startKeepsConfigAndPrivacyRulesAndFailureKeepsThem() throws Exception {
        // Waits until the startup fetches have stored the privacy rules and the config. The
        // maximum amount is compared with 0, the value treated here as not yet loaded.
        BankServerSupport.waitFor(() -> PreferenceUtil.getStringValue("privacyRules") != null && ConfigUtil.getValue("maximumPromissoryAmount") != 0);
        assertEquals("<p>قوانین حریم خصوصی</p>", PreferenceUtil.getStringValue("privacyRules"));
        assertEquals(1000000, ConfigUtil.getValue("minimumPromissoryAmount"));
        assertEquals(500000000, ConfigUtil.getValue("maximumPromissoryAmount"));

        server.close();
        // With the server closed, the privacy-rules fetch fails. The sleep and the looper idle let
        // the failure run before the check shows that the stored rules are unchanged.
        PrivacyRulesUtil.getPrivacyRulesUtil();
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("<p>قوانین حریم خصوصی</p>", PreferenceUtil.getStringValue("privacyRules"));
    }
}
