package mobile.banking.util;

import mobile.banking.entity.Setting;

/** Whether the app may fetch the customer's source cards from the server, kept in the settings. */
public class SyncUtil {

    public static int getAllowFetchSourceCards() {
        return Setting.getInstance(false).getAllowFetchSourceCards();
    }

    public static void setAllowFetchSourceCards(int allow) {
        Setting.getInstance(false).setAllowFetchSourceCards(allow);
    }
}
