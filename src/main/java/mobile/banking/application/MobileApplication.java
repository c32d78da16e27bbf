/*
 * Application class for Hilt. On start it stores itself in a static field and, on Android 8 and
 * later, creates the push notification channel. It also holds the current bank flavor and reports
 * whether chat is available, from Config.HAS_CHAT_POD.
 */
package mobile.banking.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import dagger.hilt.android.HiltAndroidApp;
import mob.banking.android.R;
import mob.banking.lib.Config;
import mobile.banking.data.common.enums.MobileBankFlavors;

@HiltAndroidApp(Application.class)
public class MobileApplication extends Hilt_MobileApplication {

    /** The running application; the app's preferences and settings are kept through it. */
    public static MobileApplication instance;

    public MobileBankFlavors currentBank;

    public void setCurrentBank(MobileBankFlavors currentBank) {
        this.currentBank = currentBank;
    }

    public boolean hasPodToken() {
        return Config.HAS_CHAT_POD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until this line runs.
        instance = this;
        // The push service posts its notifications to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26 (O). Calling this on every start does
            // not duplicate a channel whose id already exists.
            NotificationChannel channel = new NotificationChannel("notification_push_channel",
                    getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
