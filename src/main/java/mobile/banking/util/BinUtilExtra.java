package mobile.banking.util;

import mob.banking.android.R;

public class BinUtilExtra {

    /** The icon of this bank, which issues the cards that the app lists. */
    public static int getBankIcon() {
        return R.drawable.app_icon;
    }
}
