package mobile.banking.util;

/** The key that the bank server gave for its encrypted push messages, kept under "notificationAccessKey". */
public class NotificationUtil {

    public static String getNotificationAccessKey() {
        return PreferenceUtil.getStringValue("notificationAccessKey");
    }
}
