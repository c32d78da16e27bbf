/*
 * Lays out the bill-payment screen and lists the starting intent's extras in it.
 * DepositBillPaymentActivity and SpecialOrganizationActivity reuse this screen and change only the
 * title.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.widget.TextView;

import mob.banking.android.R;

/** Pays a bill; shows the bill type and the extras it was started with. */
public class BillPaymentActivity extends GeneralActivity {

    @Override
    public void setUpContent() {
        setContentView(R.layout.activity_bill_payment);
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The TreeSet sorts the keys, so extras billId and amount print amount first. With no
            // extras the text stays empty.
            for (String key : new java.util.TreeSet<>(extras.keySet())) {
                text.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.extrasText)).setText(text);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.main_BillPayment);
    }
}
