/*
 * Keeps two process-wide Setting objects, one for the customer and one for the general user, each
 * stored with Gson as one JSON string in the "settings" shared preferences. getInstance reads and
 * caches an object on first use. Setters change only that cached object, so persist must run to
 * write changes back. cleanSettingInstance drops a cache, and load replaces the customer's cache
 * from a key built from a customer number. The methods that touch the two caches are synchronized
 * on the class.
 */
package mobile.banking.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.security.NoSuchAlgorithmException;

import mobile.banking.application.MobileApplication;
import mobile.banking.security.HashUtils;
import mobile.banking.session.SessionData;

/**
 * The stored settings of the customer, or of the general user; each kept as one JSON value in the
 * app's shared preferences.
 */
public class Setting {

    private static Setting setting;
    private static Setting generalSetting;

    private String accountPassword;
    private String isReal;
    private String customerNumber;
    private String customerId;
    private String customerName;
    private String mBankPassOrActivationCode;
    /**
     * SettingManager.getNextTransactionId raises this by one and persists it before returning; new
     * settings start at 0, so the first id handed out is 1.
     */
    private int transactionId;
    private int allowFetchSourceCards;

    public static synchronized Setting getInstance(boolean isGeneralUser) {
        Setting instance = isGeneralUser ? generalSetting : setting;
        if (instance == null) {
            String json = preferences().getString(key(isGeneralUser), null);
            // With nothing stored, a fresh Setting is cached with null strings and zero ints;
            // otherwise Gson builds it from the stored JSON.
            instance = json == null ? new Setting() : new Gson().fromJson(json, Setting.class);
            if (isGeneralUser) generalSetting = instance;
            else setting = instance;
        }
        return instance;
    }

    public static synchronized void persist(boolean isGeneralUser) {
        // Going through getInstance means a never-read object is loaded first, so this writes back
        // the stored values, or an empty Setting when none exist; apply updates memory at once and
        // writes to disk in the background.
        preferences().edit().putString(key(isGeneralUser), new Gson().toJson(getInstance(isGeneralUser))).apply();
    }

    /** Drops the kept instance, so the next getInstance reads the stored settings again. */
    public static synchronized void cleanSettingInstance(boolean isGeneralUser) {
        if (isGeneralUser) generalSetting = null;
        else setting = null;
    }

    /** Makes the stored settings of that customer the customer's current ones; false when none are stored. */
    public static synchronized boolean load(String customerNumber) {
        // The key is built here rather than with key(false): customer 1234 is read from
        // "setting_1234", which persist(false) writes when the card-storage suffix is "_1234".
        String json = preferences().getString("setting_" + customerNumber, null);
        if (json != null) setting = new Gson().fromJson(json, Setting.class);
        return json != null;
    }

    public static String getHashedPassword(String password) throws NoSuchAlgorithmException {
        // A null password is returned as null rather than hashed.
        return password == null ? null : HashUtils.hashStringBySHA256(password);
    }

    /** The customer's settings are kept per customer while the session's card-storage suffix is set. */
    private static String key(boolean isGeneralUser) {
        // The cached customer object is not tied to this key: after the suffix changes,
        // getInstance keeps returning the old object and persist writes it under the new key until
        // cleanSettingInstance(false) runs.
        return isGeneralUser ? "generalSetting" : "setting" + SessionData.cardStoragePostfix;
    }

    private static SharedPreferences preferences() {
        return MobileApplication.instance.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String getIsReal() {
        return isReal;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMBankPassOrActivationCode() {
        return mBankPassOrActivationCode;
    }

    public void setMBankPassOrActivationCode(String mBankPassOrActivationCode) {
        this.mBankPassOrActivationCode = mBankPassOrActivationCode;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public int getAllowFetchSourceCards() {
        return allowFetchSourceCards;
    }

    public void setAllowFetchSourceCards(int allowFetchSourceCards) {
        this.allowFetchSourceCards = allowFetchSourceCards;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }
}
