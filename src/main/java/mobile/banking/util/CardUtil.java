package mobile.banking.util;

import model.CardRequest;

public class CardUtil {

    /** The card number's digits in groups of four, e.g. 6037-9912-3456-7890. */
    public static String getSeparatedCardNumber(String number) {
        String digits = number.replaceAll("[^0-9]", "");
        StringBuilder separated = new StringBuilder();
        for (int i = 0; i < digits.length(); i += 4) {
            if (i > 0) separated.append('-');
            separated.append(digits, i, Math.min(i + 4, digits.length()));
        }
        return separated.toString();
    }

    /** A card to store, by its digits. */
    public static CardRequest createCardRequest(String cardNumber) {
        return new CardRequest(cardNumber.replaceAll("[^0-9]", ""));
    }
}
