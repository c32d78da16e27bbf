/*
 * Shows the screen named by the composeStartDestination extra as a bare text view.
 */
package mobile.banking.activity;

import android.widget.TextView;

import mob.banking.android.R;

/** Hosts the screen that composeStartDestination names ("InquiryChequeOwnerStatus", "Diba"). */
public class ComposeActivity extends GeneralActivity {

    @Override
    public void setUpContent() {
        TextView text = new TextView(this);
        String destination = getIntent().getStringExtra("composeStartDestination");
        // Only InquiryChequeOwnerStatus gets a string resource. Any other name is shown as it
        // came, and a missing extra leaves the view empty.
        text.setText("InquiryChequeOwnerStatus".equals(destination) ? getString(R.string.inquiry_cheque_owners_status_title) : destination);
        setContentView(text);
    }
}
