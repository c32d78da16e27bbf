package mobile.banking.entity.manager;

import mobile.banking.entity.Setting;

public class SettingManager {

    /** Makes the stored settings of that customer the current ones; false when none are stored. */
    public boolean loadSetting(String customerNumber) {
        return Setting.load(customerNumber);
    }

    /** The next number for a transaction of the customer; the count is kept with the settings. */
    public int getNextTransactionId() {
        Setting setting = Setting.getInstance(false);
        setting.setTransactionId(setting.getTransactionId() + 1);
        Setting.persist(false);
        return setting.getTransactionId();
    }
}
