/*
 * Looks up the four buttons of the bill payment menu once, in the constructor, so callers can
 * attach listeners through plain fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/** Binding of activity_bill_payment_menu. */
public class ActivityBillPaymentMenuBinding extends ViewDataBinding {

    public final Button buttonMenuBill;
    public final Button buttonMenuBillId;
    public final Button buttonMenuCode;
    public final Button buttonMenuQrCode;

    /**
     * The root must come from that layout; a missing id leaves its field null.
     */
    public ActivityBillPaymentMenuBinding(View root) {
        super(root);
        buttonMenuBill = root.findViewById(R.id.buttonMenuBill);
        buttonMenuBillId = root.findViewById(R.id.buttonMenuBillId);
        buttonMenuCode = root.findViewById(R.id.buttonMenuCode);
        buttonMenuQrCode = root.findViewById(R.id.buttonMenuQrCode);
    }
}
