/*
 * Handles messaging token refreshes: each new token is logged and passed to
 * saveRegistrationTokenToSendToServer. That method subscribes the device to a fixed topic and
 * stores the token in preferences under "pushId". When a different non-empty token was stored
 * before, it also resets "pushIdIsChangedAndUpdate" to 0.
 */
package mobile.banking.firebase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import mobile.banking.util.Log;
import mobile.banking.util.PreferenceUtil;

public class MbankingFirebaseInstanceIDService extends FirebaseMessagingService {

    private final static String TAG = MbankingFirebaseInstanceIDService.class.getSimpleName();


    @Override
    public void onNewToken(String token) {
        try {

            super.onNewToken(token);
            Log.d(TAG, "Refreshed token: " + token);
            saveRegistrationTokenToSendToServer(token);
        } catch (Exception e) {
            Log.e(null, e.getClass().getName() + ": " + e.getMessage());
        }
    }

    private static void registerInTopic() {
        Log.i(TAG, "Registering in Topic: gardeshgariMBank");
        FirebaseMessaging.getInstance().subscribeToTopic("gardeshgariMBank");
    }


    public static void saveRegistrationTokenToSendToServer(String pushId) {
        try {
            // The topic subscription needs a non-empty token, but the value is stored below even
            // when null or empty.
            if (pushId != null && pushId.length() > 0) {
                Log.i(TAG, pushId);
                registerInTopic();
            }
            String oldPushIdIfAny = PreferenceUtil.getStringValue("pushId");
            // Example: stored "A" and new "B" resets the flag; stored "A" and new "A", or nothing
            // stored, leaves the flag as it is.
            if (oldPushIdIfAny != null && oldPushIdIfAny.length() > 0 && !oldPushIdIfAny.equals(pushId)) {
                PreferenceUtil.setIntValue("pushIdIsChangedAndUpdate", 0);
            }
            PreferenceUtil.setStringValue("pushId", pushId);
        } catch (Exception e) {
            Log.e(null, e.getClass().getName() + ": " + e.getMessage());
        }
    }

}
