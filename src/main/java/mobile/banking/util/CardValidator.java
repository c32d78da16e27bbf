package mobile.banking.util;

public class CardValidator {

    /** A CVV2 is three or four digits. */
    public static boolean isValid(String cvv2) {
        return cvv2 != null && cvv2.matches("[0-9]{3,4}");
    }
}
