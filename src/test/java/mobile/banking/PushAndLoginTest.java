/*
 * Robolectric tests for push notifications, push-token storage and the work done after a
 * successful login, run against a BankServer that BankServerSupport starts for each test. setUp
 * also launches MainActivity and resets the static SessionData fields and the cached Setting. push
 * hands a RemoteMessage to the messaging service and returns all notifications posted so far.
 * login runs OperationAfterSuccessLoginUseCase with a fixed phone number, national code and name;
 * only the customer number and token vary.
 */
package mobile.banking;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.bouncycastle.util.encoders.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bankserver.BankServer;
import kotlinx.coroutines.Dispatchers;
import mob.banking.android.R;
import mobile.banking.activity.MainActivity;
import mobile.banking.activity.NotificationActivity;
import mobile.banking.data.common.di.CardTransferReportsMigration;
import mobile.banking.data.common.session.DomainSessionData;
import mobile.banking.domain.account.login.interactors.common.OperationAfterSuccessLoginUseCase;
import mobile.banking.domain.account.login.interactors.sessionkey.SessionKeyInteractor;
import mobile.banking.domain.account.login.model.LoginOperationModel;
import mobile.banking.domain.notebook.destinationdeposit.interactors.select.DestinationDepositListFetchInteractor;
import mobile.banking.domain.state.MessageType;
import mobile.banking.domain.state.ResponseStateMessage;
import mobile.banking.entity.Setting;
import mobile.banking.firebase.MBankingFirebaseMessagingService;
import mobile.banking.firebase.MbankingFirebaseInstanceIDService;
import mobile.banking.security.Symmetric;
import mobile.banking.session.SessionData;
import mobile.banking.util.PreferenceUtil;
import service.ServiceHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushAndLoginTest {

    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServerSupport.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        SessionData.isTempCustomer = false;   // the session outlives a test
        SessionData.cardStoragePostfix = "";
        // Dropping the cached Setting keeps values held in memory by an earlier test from reaching
        // this one.
        Setting.cleanSettingInstance(false);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * A new service is set up on every call, but the notification manager keeps everything posted
     * during the test. That is why the notification from a second push is read at index 1.
     */
    private static List<Notification> push(Map<String, String> data) {
        MBankingFirebaseMessagingService service = Robolectric.setupService(MBankingFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void plainMessagesPostNotificationsThatOpenTheMessage() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "واریز");
        data.put("body", "حساب شما بستانکار شد");
        push(data);
        List<Notification> notifications = push(data);
        assertEquals(2, notifications.size());
        // The notification title is the message title and body joined by a newline.
        assertEquals("واریز\nحساب شما بستانکار شد", title(notifications.get(0)));
        // After two pushes the stored notificationId counter reads 2. Each push takes its own id,
        // which is why two notifications exist instead of one.
        assertEquals(2, PreferenceUtil.getIntValue("notificationId"));

        // The saved intent inside the notification's content intent is used to start
        // NotificationActivity, which shows only the body.
        Intent open = shadowOf(notifications.get(1).contentIntent).getSavedIntent();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        assertEquals("حساب شما بستانکار شد", ((TextView) activity.findViewById(R.id.notificationBodyText)).getText().toString());
    }

    @Test
    public void encryptedMessagesAreDecryptedOnlyWithAKey() throws Exception {
        // Sixteen ASCII characters, so sixteen bytes in UTF-8.
        String key = "0123456789abcdef";
        Map<String, String> data = new HashMap<>();
        data.put("encryption", "true");
        // Title and body are encrypted with Symmetric.encrypt and then Base64-encoded, the form
        // the service reads when the encryption field is "true".
        data.put("title", Base64.toBase64String(Symmetric.encrypt("برداشت".getBytes("UTF-8"), key.getBytes("UTF-8"), "4")));
        data.put("body", Base64.toBase64String(Symmetric.encrypt("۱۰۰ ریال".getBytes("UTF-8"), key.getBytes("UTF-8"), "4")));
        // With no notificationAccessKey stored, the service does not fail; it shows the Base64
        // text as it arrived.
        assertEquals(data.get("title") + "\n" + data.get("body"), title(push(data).get(0)));

        // The stored value is the encryption key followed by extra text. Decryption still
        // succeeds, so the service takes the key from the start of the stored value.
        PreferenceUtil.setStringValue("notificationAccessKey", key + "-rest-of-key");
        assertEquals("برداشت\n۱۰۰ ریال", title(push(data).get(1)));
    }

    @Test
    public void newTokenIsStoredAndResetsTheFlagOnlyWhenItChanged() {
        MbankingFirebaseInstanceIDService service = Robolectric.setupService(MbankingFirebaseInstanceIDService.class);
        PreferenceUtil.setIntValue("pushIdIsChangedAndUpdate", 1);
        // The first token is stored and the flag set beforehand stays at 1. Receiving the token
        // also subscribes the app to its APP_IDENTIFIER topic.
        service.onNewToken("token-1");
        assertEquals("token-1", PreferenceUtil.getStringValue("pushId"));
        assertEquals(1, PreferenceUtil.getIntValue("pushIdIsChangedAndUpdate"));
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains(mob.banking.lib.Config.APP_IDENTIFIER));

        // Repeating the same token leaves the flag alone. Only a different token sets it to 0 and
        // replaces pushId.
        service.onNewToken("token-1");
        assertEquals(1, PreferenceUtil.getIntValue("pushIdIsChangedAndUpdate"));
        service.onNewToken("token-2");
        assertEquals(0, PreferenceUtil.getIntValue("pushIdIsChangedAndUpdate"));
        assertEquals("token-2", PreferenceUtil.getStringValue("pushId"));
    }

    /**
     * Builds the use case with real collaborators and the IO dispatcher. execute hands back the
     * ResponseStateMessage that the tests inspect.
     */
    private static ResponseStateMessage login(String customerNumber, String token) {
        return new OperationAfterSuccessLoginUseCase(new CardTransferReportsMigration(), new SessionKeyInteractor(),
                new DestinationDepositListFetchInteractor(new ServiceHolder()), Dispatchers.getIO())
                .execute(new LoginOperationModel(customerNumber, token, "09121234567", "0012345678", true, "علی رضایی"));
    }

    @Test
    public void afterLoginFillsTheSessionAndKeepsTheSettings() throws Exception {
        assertEquals(MessageType.Success, login("1001", "access-1001").getResponse().getMessageType());
            assertEquals("1001", SessionData.customerNumber);
            assertEquals("access-1001", SessionData.getAccessToken());
            assertEquals("0012345678", SessionData.nationalCode);
            // 64 characters is the length of a hex-encoded 256-bit hash.
            assertEquals(64, DomainSessionData.INSTANCE.getHashedCustomerNumber().length());
            // Clearing and reloading the Setting shows that the customer name and real flag were
            // persisted, not only held in memory.
            Setting.cleanSettingInstance(false);
            assertEquals("علی رضایی", Setting.getInstance(false).getCustomerName());
            assertEquals("true", Setting.getInstance(false).getIsReal());
            // The destination deposits arrive from the server apart from the login result, so the
            // test polls until both are present.
            BankServerSupport.waitFor(() -> DomainSessionData.INSTANCE.getDestinationDeposits().size() == 2);
            assertEquals("0201-0001-1", DomainSessionData.INSTANCE.getDestinationDeposits().get(0).getDepositNumber());
    }

    @Test
    public void tempCustomerGetsItsOwnStorageAndFailureGivesError() throws Exception {
        // Persists a Setting under the _1003 postfix, standing for storage customer 1003 saved
        // before. It then returns to the default storage, holding customer 1001, and marks the
        // session as a temporary customer.
        Setting.getInstance(false).setCustomerNumber("1001");
        SessionData.cardStoragePostfix = "_1003";
        Setting.persist(false);   // settings that customer 1003 kept before
        SessionData.cardStoragePostfix = "";
        Setting.cleanSettingInstance(false);
        Setting.getInstance(false).setCustomerNumber("1001");
        SessionData.isTempCustomer = true;

        // The temporary login as 1003 switches the storage postfix to _1003. The Setting values
        // that follow are the ones read after that switch.
        assertEquals(MessageType.Success, login("1003", "access-1003").getResponse().getMessageType());
        assertEquals("_1003", SessionData.cardStoragePostfix);
        assertEquals(1, Setting.getInstance(false).getAllowFetchSourceCards());
        assertEquals(1, Setting.getInstance(false).getTransactionId());
        assertEquals("1003", Setting.getInstance(false).getCustomerNumber());

        // A null customer number makes the use case report an Error carrying a non-empty message.
        ResponseStateMessage failed = login(null, "access-1003");
        assertEquals(MessageType.Error, failed.getResponse().getMessageType());
        assertNotEquals("", failed.getResponse().getMessage());
    }
}
