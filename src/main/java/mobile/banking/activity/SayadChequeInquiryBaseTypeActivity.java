package mobile.banking.activity;

import android.widget.TextView;

import mob.banking.android.R;

/** A Sayad cheque inquiry by the party that CHEQUE_INQUIRY_REQUEST_MODEL names (27 exporter, 28 holder, 29 transfer). */
public class SayadChequeInquiryBaseTypeActivity extends GeneralActivity {

    @Override
    public void setUpContent() {
        TextView text = new TextView(this);
        int type = getIntent().getIntExtra("CHEQUE_INQUIRY_REQUEST_MODEL", 0);
        text.setText(type == 27 ? R.string.cheque_Inquiry_by_exporter : type == 28 ? R.string.cheque_Inquiry_by_holder : R.string.cheque_Inquiry_by_transfer);
        setContentView(text);
    }
}
