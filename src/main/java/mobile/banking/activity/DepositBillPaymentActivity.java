package mobile.banking.activity;

import mob.banking.android.R;

/** Pays a bill from a deposit. */
public class DepositBillPaymentActivity extends BillPaymentActivity {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.deposit_BillPayment);
    }
}
