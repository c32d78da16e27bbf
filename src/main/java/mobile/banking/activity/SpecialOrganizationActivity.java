/*
 * Reuses BillPaymentActivity's screen and extras list, changing only the toolbar title.
 */
package mobile.banking.activity;

import mob.banking.android.R;

/** Pays a special organisation's bill. */
public class SpecialOrganizationActivity extends BillPaymentActivity {

    @Override
    public String getToolbarTitle() {
        return getString(R.string.special_organization);
    }
}
