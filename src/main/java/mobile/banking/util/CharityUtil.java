package mobile.banking.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** The charities kept for offline use, as a JSON list under the preference "charities". */
public class CharityUtil {

    public static CharityUtil getInstance(Context context) {
        return context == null ? null : new CharityUtil();
    }

    public ArrayList<String> loadCharities() {
        String json = PreferenceUtil.getStringValue("charities");
        return json == null ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
    }
}
