package mobile.banking.util;

import android.view.ViewGroup;

import mobile.banking.session.SessionData;

public class Util {

    public static boolean isGeneralUserLoggedIn() {
        return SessionData.generalUserLoggedIn;
    }

    /** The text from start up to end, or to its own end when it is shorter; null stays null. */
    public static String SubString(String text, int start, int end) {
        return text == null ? null : text.substring(Math.min(start, text.length()), Math.min(end, text.length()));
    }

    /** A dotted IPv4 address, each part 0 to 255. */
    public static boolean validIP(String address) {
        return address != null && address.matches("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)");
    }

    public static void setFont(ViewGroup layout) {
        LayoutUtils.setupLayout(layout);
    }
}
