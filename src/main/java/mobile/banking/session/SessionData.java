package mobile.banking.session;

import java.util.ArrayList;
import java.util.Hashtable;

import mobile.banking.entity.CreditCard;
import mobile.banking.firebase.entity.BaseFirebaseMessage;

/** What the app knows of the logged-in customer while it runs. */
public class SessionData {

    /** The general (second) user is logged in rather than the customer. */
    public static boolean generalUserLoggedIn;
    public static boolean isTempCustomer;
    /** The logged-in user may only make payments. */
    public static boolean paymentUser;
    public static ArrayList<CreditCard> creditCards = new ArrayList<>();
    /** The bank server's tokens; the access token goes in each call's Authorization header. */
    public static String accessToken = "";
    public static String refreshToken = "";
    public static String customerNumber;
    public static String customerId;
    public static String mobileNumber;
    public static String nationalCode;
    public static String password;
    public static boolean isLoggedInToDepositService;
    /** Appended to the customer's storage keys ("_" + number) while a temp customer is logged in as another one. */
    public static String cardStoragePostfix = "";
    public static ArrayList<String> charities = new ArrayList<>();
    /** The push messages shown, by notification id. */
    public static Hashtable<Integer, BaseFirebaseMessage> firebaseMessages = new Hashtable<>();

    public static boolean isTempCustomer() {
        return isTempCustomer;
    }

    public static void putFirebaseMessageHashTable(int notificationId, BaseFirebaseMessage message) {
        firebaseMessages.put(notificationId, message);
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static ArrayList<CreditCard> getCreditCards() {
        return creditCards;
    }
}
