/*
 * Shows the loan holder's name and the loan number from the loan_name and loan_number extras. A
 * missing extra leaves its text view empty.
 */
package mobile.banking.activity;

import android.widget.TextView;

import mob.banking.android.R;

/** Paying an installment of another person's loan: the loan's holder and number. */
public class PayInstallmentForOtherActivity extends GeneralActivity {

    @Override
    public void setUpContent() {
        setContentView(R.layout.activity_pay_installment_for_other);
        ((TextView) findViewById(R.id.loanNameText)).setText(getIntent().getStringExtra("loan_name"));
        ((TextView) findViewById(R.id.loanNumberText)).setText(getIntent().getStringExtra("loan_number"));
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.loan_pay_installment);
    }
}
