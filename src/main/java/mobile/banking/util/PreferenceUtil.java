/*
 * Wraps one private SharedPreferences file named "preferences", which each call reaches through
 * MobileApplication.instance, so that instance must be set before any method here runs. Writes use
 * apply, so they return before the data reaches disk but later reads see them at once.
 */
package mobile.banking.util;

import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

/** String and int values kept in the app's shared preferences. */
public class PreferenceUtil {

    public static String getStringValue(String key) {
        // A key that was never written gives null.
        return preferences().getString(key, null);
    }

    public static void setStringValue(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static int getIntValue(String key) {
        // A key that was never written reads as 0.
        return getIntValue(key, 0);
    }

    public static int getIntValue(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void setIntValue(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    private static SharedPreferences preferences() {
        return MobileApplication.instance.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }
}
