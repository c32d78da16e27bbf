package mobile.banking.util;

import mobile.banking.session.SessionData;

public class UserUtil {

    /** The logged-in user may only make payments. */
    public static boolean isPaymentUser() {
        return SessionData.paymentUser;
    }
}
