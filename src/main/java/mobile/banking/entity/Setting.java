package mobile.banking.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import mobile.banking.application.MobileApplication;

/**
 * The stored settings of the customer, or of the general user; each kept as one JSON value in the
 * app's shared preferences.
 */
public class Setting {

    private static Setting setting;
    private static Setting generalSetting;

    private String accountPassword;

    public static synchronized Setting getInstance(boolean isGeneralUser) {
        Setting instance = isGeneralUser ? generalSetting : setting;
        if (instance == null) {
            String json = preferences().getString(key(isGeneralUser), null);
            instance = json == null ? new Setting() : new Gson().fromJson(json, Setting.class);
            if (isGeneralUser) generalSetting = instance;
            else setting = instance;
        }
        return instance;
    }

    public static synchronized void persist(boolean isGeneralUser) {
        preferences().edit().putString(key(isGeneralUser), new Gson().toJson(getInstance(isGeneralUser))).apply();
    }

    private static String key(boolean isGeneralUser) {
        return isGeneralUser ? "generalSetting" : "setting";
    }

    private static SharedPreferences preferences() {
        return MobileApplication.instance.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }
}
