package mobile.banking.util;

import android.view.ViewGroup;

import mobile.banking.session.SessionData;

public class Util {

    public static boolean isGeneralUserLoggedIn() {
        return SessionData.generalUserLoggedIn;
    }

    public static void setFont(ViewGroup layout) {
        LayoutUtils.setupLayout(layout);
    }
}
