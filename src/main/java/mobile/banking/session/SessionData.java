package mobile.banking.session;

import java.util.ArrayList;

import mobile.banking.entity.CreditCard;

/** What the app knows of the logged-in customer while it runs. */
public class SessionData {

    /** The general (second) user is logged in rather than the customer. */
    public static boolean generalUserLoggedIn;
    public static boolean isTempCustomer;
    public static ArrayList<CreditCard> creditCards = new ArrayList<>();

    public static boolean isTempCustomer() {
        return isTempCustomer;
    }

    public static ArrayList<CreditCard> getCreditCards() {
        return creditCards;
    }
}
