package mobile.banking.util;

public class PersianUtil {

    /** Arabic yeh and kaf become their Persian forms, so texts compare as one writes them. */
    public static String replaceForbidenCharacters(String text) {
        if (text == null) {
            return "";
        }
        return text.replace('\u064a', '\u06cc').replace('\u0643', '\u06a9');
    }
}
