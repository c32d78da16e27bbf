/*
 * Binds the four bill type entries of the bill payment menu as plain views, so any view type in
 * the layout can serve as an entry.
 */
package mob.banking.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/** Binding of fragment_bill_payment_menu. */
public class FragmentBillPaymentMenuBinding extends ViewDataBinding {

    public final View viewSpecialBill;
    public final View viewMobileBill;
    public final View viewElectricityBill;
    public final View viewMainBill;

    /**
     * Each id is looked up once here from the given root.
     */
    public FragmentBillPaymentMenuBinding(View root) {
        super(root);
        viewSpecialBill = root.findViewById(R.id.viewSpecialBill);
        viewMobileBill = root.findViewById(R.id.viewMobileBill);
        viewElectricityBill = root.findViewById(R.id.viewElectricityBill);
        viewMainBill = root.findViewById(R.id.viewMainBill);
    }
}
