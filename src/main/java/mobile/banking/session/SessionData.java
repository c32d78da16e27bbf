package mobile.banking.session;

import java.util.ArrayList;

import mobile.banking.entity.CreditCard;

/** What the app knows of the logged-in customer while it runs. */
public class SessionData {

    /** The general (second) user is logged in rather than the customer. */
    public static boolean generalUserLoggedIn;
    public static boolean isTempCustomer;
    public static ArrayList<CreditCard> creditCards = new ArrayList<>();
    /** The bank server's tokens; the access token goes in each call's Authorization header. */
    public static String accessToken = "";
    public static String refreshToken = "";

    public static boolean isTempCustomer() {
        return isTempCustomer;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static ArrayList<CreditCard> getCreditCards() {
        return creditCards;
    }
}
