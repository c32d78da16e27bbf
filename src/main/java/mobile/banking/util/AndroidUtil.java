/*
 * Answers a platform-version question from the running device's SDK level.
 */
package mobile.banking.util;

import android.os.Build;

public class AndroidUtil {

    /** Android 10 (API 29) or later. */
    public static boolean is29Android() {
        // Q is the version code for API 29, so level 29 and above pass.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
