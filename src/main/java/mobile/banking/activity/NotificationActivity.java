/*
 * Shows the title and body of the message carried in the opening intent. The intent holds a
 * Serializable message inside a bundle extra.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.firebase.entity.BaseFirebaseMessage;

/** Shows the push message whose notification was opened. */
public class NotificationActivity extends GeneralActivity {

    @Override
    public void setUpContent() {
        setContentView(R.layout.activity_notification);
        Bundle bundle = getIntent().getBundleExtra("firebase_message_bundle");
        // A missing bundle or message leaves both text views as the layout has them.
        BaseFirebaseMessage message = bundle == null ? null : (BaseFirebaseMessage) bundle.getSerializable("firebase_message_data");
        if (message != null) {
            ((TextView) findViewById(R.id.notificationTitleText)).setText(message.getTitle());
            ((TextView) findViewById(R.id.notificationBodyText)).setText(message.getBody());
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.notification_channel_name);
    }
}
