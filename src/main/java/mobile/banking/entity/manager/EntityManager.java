package mobile.banking.entity.manager;

import mobile.banking.entity.Setting;

/** The app's stores of entities; settings are the one that the app keeps here. */
public class EntityManager {

    private static final EntityManager instance = new EntityManager();
    private final SettingManager settingManager = new SettingManager();

    public static EntityManager getInstance() {
        return instance;
    }

    public SettingManager getSettingManager() {
        return settingManager;
    }

    /** Writes the customer's settings to storage. */
    public void update() {
        Setting.persist(false);
    }
}
