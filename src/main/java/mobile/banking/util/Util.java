package mobile.banking.util;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.session.SessionData;
import mobile.banking.view.listview.IItem;

public class Util {

    public static boolean isGeneralUserLoggedIn() {
        return SessionData.generalUserLoggedIn;
    }

    /** The text from start up to end, or to its own end when it is shorter; null stays null. */
    public static String SubString(String text, int start, int end) {
        return text == null ? null : text.substring(Math.min(start, text.length()), Math.min(end, text.length()));
    }

    /** A dotted IPv4 address, each part 0 to 255. */
    public static boolean validIP(String address) {
        return address != null && address.matches("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)");
    }

    /** Rounds the top corners of the first menu row and the bottom ones of the last; a single row gets all four. */
    public static void applyCurvedBackGroundToBaseMenuModelItems(ArrayList<IItem> items) {
        ArrayList<BaseMenuModel> rows = new ArrayList<>();
        for (IItem item : items) {
            if (item instanceof BaseMenuModel) rows.add((BaseMenuModel) item);
        }
        if (rows.size() == 1) {
            rows.get(0).backgroundRes = R.drawable.listbox_item_menu_alone;
        } else if (rows.size() > 1) {
            rows.get(0).backgroundRes = R.drawable.listbox_item_menu_top_corner;
            rows.get(rows.size() - 1).backgroundRes = R.drawable.listbox_item_menu_bottom_corner;
        }
    }
}
