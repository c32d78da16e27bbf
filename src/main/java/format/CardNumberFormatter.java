package format;

import mobile.banking.util.CardUtil;

public class CardNumberFormatter {

    /** A 16-digit card number in groups of four; empty for anything that is not a card number. */
    public static String format(String cardNumber) {
        if (cardNumber == null || !cardNumber.replaceAll("[\\s.-]", "").matches("[0-9]{16}")) {
            return "";
        }
        return CardUtil.getSeparatedCardNumber(cardNumber);
    }
}
