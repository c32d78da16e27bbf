package mobile.banking.activity;

import mob.banking.android.R;

/** The Sayad cheque inquiry that the menu row of this title opens. */
public class InquirySayadIDAndSeriesSerialActivity extends GeneralActivity {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.inquiry_sayadID_seriesSerial_title);
    }
}
