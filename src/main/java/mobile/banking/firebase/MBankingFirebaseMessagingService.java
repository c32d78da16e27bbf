/*
 * Receives push data messages, decrypts their title and body when the message is flagged as
 * encrypted, and posts each one as a system notification that opens NotificationActivity.
 * onMessageReceived reads the data map and wraps the possibly decrypted text in a
 * BaseFirebaseMessage for showNotification. showNotification takes a new id from a counter kept in
 * preferences. It uses that id as the intent action, the pending-intent request code, the
 * SessionData key and the notification id. Either method logs any exception and drops the message.
 */
package mobile.banking.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import mob.banking.android.R;

import mobile.banking.activity.NotificationActivity;
import mobile.banking.firebase.entity.BaseFirebaseMessage;
import mobile.banking.security.Symmetric;
import mobile.banking.session.SessionData;
import mobile.banking.util.Log;
import mobile.banking.util.NotificationUtil;
import mobile.banking.util.PreferenceUtil;
import mobile.banking.util.Util;

import org.bouncycastle.util.encoders.Base64;

public class MBankingFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MBankingFirebaseMessagingService";

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        try {
            if (remoteMessage.getData() != null) {
                // Boolean.valueOf gives false for a missing entry or any text other than "true" in
                // any case, so such messages are shown as sent.
                boolean isEncrypted = Boolean.valueOf(remoteMessage.getData().get("encryption"));
                String title = remoteMessage.getData().get("title");
                String body = remoteMessage.getData().get("body");
                // The decryption key is the substring from 0 to 16 of the stored notification
                // access key.
                String accessKey = Util.SubString(NotificationUtil.getNotificationAccessKey() , 0 , 16);
                // With no access key, a message flagged as encrypted is shown as its raw Base64
                // text.
                if (accessKey != null && accessKey.length() > 0 && isEncrypted) {
                    // Title and body arrive as Base64; the decrypted bytes become a String in the
                    // platform default charset.
                    title = new String(Symmetric.decrypt(Base64.decode(title), accessKey, "4"));
                    body = new String(Symmetric.decrypt(Base64.decode(body), accessKey, "4"));
                }
                BaseFirebaseMessage baseFirebaseMessage = new BaseFirebaseMessage();
                baseFirebaseMessage.setTitle(title);
                baseFirebaseMessage.setBody(body);

                showNotification(baseFirebaseMessage);
            }
        } catch (Exception e) {
            // Bad Base64 or a decryption error ends here, so no notification is shown for that
            // message.
            Log.e(null, "", e);
        }
    }

    private void showNotification(BaseFirebaseMessage baseFirebaseMessage) {
        try {
            int notificationId = 0;
            // The counter is read, incremented and saved back: a stored 7 gives id 8, and 8 is
            // kept for the next message.
            notificationId = PreferenceUtil.getIntValue("notificationId");
            notificationId++;
            PreferenceUtil.setIntValue("notificationId", notificationId);

            Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);

            // A distinct action per id makes each intent compare as different, so earlier pending
            // intents keep their own extras.
            intent.setAction("" + notificationId);
            Bundle bundle = new Bundle();
            bundle.putSerializable("firebase_message_data", baseFirebaseMessage);
            intent.putExtra("firebase_message_bundle", bundle);

            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, intent, 0);
            // The message is also kept in session data under the same id as the notification.
            SessionData.putFirebaseMessageHashTable(notificationId, baseFirebaseMessage);
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Title and body are joined with a newline into the content title.
            Notification.Builder mBuilder = new Notification.Builder(getApplicationContext()).setContentIntent(pendingIntent).setSmallIcon(R.drawable.app_icon).setContentTitle(baseFirebaseMessage.getTitle() + "\n" + baseFirebaseMessage.getBody());
            // On Android 8 and later the notification is posted to this channel id.
            mBuilder.setChannelId("notification_push_channel");
            mBuilder.setAutoCancel(true);
            mBuilder.setLights(Color.GREEN, 500, 1000);
            // The pattern waits 350 ms, then vibrates for 350 ms.
            long[] v = {350, 350};
            mBuilder.setVibrate(v);
            mBuilder.setStyle(new Notification.InboxStyle());
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // Each id is new, so this adds a notification rather than replacing an earlier one.
            notificationManager.notify(notificationId, mBuilder.build());
        } catch (Exception e) {
            Log.e(null, "", e);
        }
    }


}
