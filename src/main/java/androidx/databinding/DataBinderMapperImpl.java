/*
 * Maps a layout resource id to a new binding object built over a root view that has already been
 * inflated. getDataBinder compares the id with each supported layout in turn and constructs the
 * matching binding class, whose constructor looks up that layout's child views inside the root. An
 * id with no branch ends in an exception rather than a null result.
 */
package androidx.databinding;

import android.view.View;

import mob.banking.android.R;

/** The app's layouts that have a binding class, and the binding of each. */
public class DataBinderMapperImpl {

    /**
     * The root must come from the layout named by layoutId, because each binding finds its views
     * by id inside it; a root from another layout gives fields that are null.
     */
    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        if (layoutId == R.layout.activity_bill_payment_menu) {
            return new databinding.ActivityBillPaymentMenuBinding(root);
        } else if (layoutId == R.layout.activity_bill) {
            return new mob.banking.android.databinding.ActivityBillBinding(root);
        } else if (layoutId == R.layout.fragment_bill_payment_menu) {
            return new mob.banking.android.databinding.FragmentBillPaymentMenuBinding(root);
        } else if (layoutId == R.layout.activity_register_demand_note) {
            return new databinding.RegisterDemandNoteBinding(root);
        } else if (layoutId == R.layout.fragment_register_demand_note_amount) {
            return new databinding.FragmentRegisterDemandNoteAmountBinding(root);
        } else if (layoutId == R.layout.fragment_register_demand_note_list) {
            return new l4.RegisterDemandNoteListFragmentBinding(root);
        } else if (layoutId == R.layout.fragment_register_demand_note_details) {
            return new databinding.FragmentRegisterDemandNoteDetailsBinding(root);
        } else if (layoutId == R.layout.fragment_register_demand_note_details_information) {
            return new databinding.RegisterDemandNoteDetailsInformationBinding(root);
        } else if (layoutId == R.layout.fragment_register_demand_note_preview) {
            return new l4.RegisterDemandNotePreviewFragmentBinding(root);
        } else if (layoutId == R.layout.fragment_register_demand_note_payment) {
            return new l4.RegisterDemandNotePaymentFragmentBinding(root);
        } else if (layoutId == R.layout.fragment_register_demand_note_result_status) {
            return new databinding.ResultStatusBinding(root);
        } else if (layoutId == R.layout.activity_sayad_cheque_status) {
            return new databinding.SayadChequeStatusBinding(root);
        }
        // Reached only when no branch matched, so callers never get null back; the message carries
        // the raw id.
        throw new IllegalArgumentException("no binding for layout " + layoutId);
    }
}
