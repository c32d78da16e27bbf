package mobile.banking.util;

import mobile.banking.session.SessionData;

public class Util {

    public static boolean isGeneralUserLoggedIn() {
        return SessionData.generalUserLoggedIn;
    }
}
