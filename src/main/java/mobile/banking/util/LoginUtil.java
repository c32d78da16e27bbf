package mobile.banking.util;

public class LoginUtil {

    /** Notes the time of the customer's last successful login. */
    public static void setUserLoggedInSuccessfully() {
        PreferenceUtil.setStringValue("lastSuccessfulLogin", String.valueOf(System.currentTimeMillis()));
    }
}
