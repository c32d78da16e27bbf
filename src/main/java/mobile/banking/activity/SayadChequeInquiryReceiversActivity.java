package mobile.banking.activity;

import mob.banking.android.R;

/** The Sayad cheque inquiry that the menu row of this title opens. */
public class SayadChequeInquiryReceiversActivity extends GeneralActivity {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.cheque_Inquiry);
    }
}
