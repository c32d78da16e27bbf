/*
 * Opens the main screen and fills the support phone and email from Config. It reveals the support
 * block only when the intent asks for it. It then calls ConfigUtil.fetchConfig and
 * PrivacyRulesUtil; it also hides the up arrow.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.TextView;

import mob.banking.android.R;
import mob.banking.lib.Config;
import mobile.banking.util.ConfigUtil;
import mobile.banking.util.PrivacyRulesUtil;

public class MainActivity extends GeneralActivity {

    /** Set to "1", the screen opens on the support contact. */
    public static final String KEY_INTENT_NAVIGATE_TO_SUPPORT = "navigateToSupport";

    @Override
    public void setUpContent() {
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.supportPhoneText)).setText(Config.CONTACT_PHONE);
        ((TextView) findViewById(R.id.supportEmailText)).setText(Config.CONTACT_EMAIL);
        // Only the exact string "1" counts. A missing extra or any other value keeps the support
        // block hidden.
        boolean toSupport = "1".equals(getIntent().getStringExtra(KEY_INTENT_NAVIGATE_TO_SUPPORT));
        findViewById(R.id.supportLayout).setVisibility(toSupport ? View.VISIBLE : View.GONE);
        ConfigUtil.fetchConfig();
        PrivacyRulesUtil.getPrivacyRulesUtil();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public boolean showBackButton() {
        // setUpViews passes this value to setDisplayHomeAsUpEnabled, so the action bar shows no up
        // arrow.
        return false;
    }
}
