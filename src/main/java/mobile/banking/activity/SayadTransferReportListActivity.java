package mobile.banking.activity;

import mob.banking.android.R;

/** The Sayad report list of this kind. */
public class SayadTransferReportListActivity extends GeneralActivity {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.sayad_report_transfer);
    }
}
