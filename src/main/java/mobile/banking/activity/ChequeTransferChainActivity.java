package mobile.banking.activity;

import mob.banking.android.R;

/** The Sayad cheque inquiry that the menu row of this title opens. */
public class ChequeTransferChainActivity extends GeneralActivity {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.transfer_chain_inquiry_cheque);
    }
}
