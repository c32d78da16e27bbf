package mobile.banking.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import mob.banking.android.R;

/**
 * Base of every screen. A screen fills one of two templates: setUpContent / setUpViews with
 * getToolbarTitle, or initViews / initListeners with getActivityTitle and the OK button's
 * validateInput / submit.
 */
public abstract class GeneralActivity extends FragmentActivity implements View.OnClickListener {

    /** The screen in front. */
    public static GeneralActivity lastActivity;

    public Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastActivity = this;
        if (!isFeatureEnabled()) {
            // the screen draws its own header instead of the action bar
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setUpContent();
        initViews();
        setUpViews();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lastActivity = this;
    }

    public void setUpContent() {
    }

    public void initViews() {
    }

    public void setUpViews() {
        String title = getToolbarTitle();
        if (title == null) {
            title = getActivityTitle();
        }
        if (title != null) {
            setTitle(title);
            // A screen without the action bar shows the title in its own header, where it has one.
            TextView header = findViewById(R.id.activityTitleTextview);
            if (header != null) header.setText(title);
        }
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(showBackButton());
        }
    }

    public void initListeners() {
        if (okButton != null) {
            okButton.setOnClickListener(this);
        }
    }

    public String getToolbarTitle() {
        return null;
    }

    public String getActivityTitle() {
        return null;
    }

    public boolean isFeatureEnabled() {
        return true;
    }

    public boolean showBackButton() {
        return true;
    }

    /** @return the message to show, or null when the input is valid */
    public String validateInput() {
        return null;
    }

    public void submit() {
    }

    /** A submit button: the input is checked, then submitted. */
    @Override
    public void onClick(View view) {
        String message = validateInput();
        if (message != null) {
            showError(message);
        } else {
            submit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showError(String message) {
        showMessage(getString(R.string.error), message, true, true, false, false, getString(R.string.cmd_Ok), null);
    }

    /**
     * Shows a dialog whose button runs onButtonClick (when given); finishOnClose also closes the
     * screen after the button.
     */
    public AlertDialog showMessage(String title, String message, boolean cancelable, boolean isError,
                                   boolean hasCancelButton, boolean finishOnClose, String buttonText,
                                   Runnable onButtonClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    if (onButtonClick != null) {
                        onButtonClick.run();
                    }
                    if (finishOnClose) {
                        finish();
                    }
                });
        if (isError) {
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        }
        if (hasCancelButton) {
            builder.setNegativeButton(R.string.cmd_Cancel, null);
        }
        return builder.show();
    }
}
