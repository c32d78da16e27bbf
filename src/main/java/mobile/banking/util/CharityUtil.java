package mobile.banking.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** The charities kept for offline use, as a JSON list under "charities". */
public class CharityUtil {

    private final SharedPreferences preferences;

    private CharityUtil(Context context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public static CharityUtil getInstance(Context context) {
        return context == null ? null : new CharityUtil(context);
    }

    public ArrayList<String> loadCharities() {
        String json = preferences.getString("charities", null);
        return json == null ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
    }
}
