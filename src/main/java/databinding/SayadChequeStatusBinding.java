/*
 * Binds the cheque status screen: nested bindings for the bank name and logo, the holders list,
 * and five cheque text fields filled from a SayadChequeStatusViewModel. setViewModel stores the
 * model and pushes its values at once. invalidateAll can be called again later to show changed
 * values.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.ExpandedRecyclerView;
import mobile.banking.viewmodel.SayadChequeStatusViewModel;

/** Binding of activity_sayad_cheque_status: the cheque's bank, fields and holders. */
public class SayadChequeStatusBinding extends ViewDataBinding {

    public final ChequeLayout chequeLayout;
    public final ExpandedRecyclerView holdersRecycler;
    /**
     * Null until setViewModel runs; while it is null, invalidateAll does nothing.
     */
    private SayadChequeStatusViewModel viewModel;

    public SayadChequeStatusBinding(View root) {
        super(root);
        // ChequeLayout and its BankLayout are built on the same root, so the bank views are looked
        // up across the whole screen.
        chequeLayout = new ChequeLayout(root);
        holdersRecycler = root.findViewById(R.id.holdersRecycler);
    }

    public void setViewModel(SayadChequeStatusViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    /** Shows the view model's cheque fields again. */
    public void invalidateAll() {
        // Without a model there is nothing to show. Otherwise each of the five text views is
        // looked up again on every call and given the value of its matching getter.
        if (viewModel == null) {
            return;
        }
        ((TextView) getRoot().findViewById(R.id.sayadIdText)).setText(viewModel.getSayadId());
        ((TextView) getRoot().findViewById(R.id.seriesSerialText)).setText(viewModel.getSeriesSerial());
        ((TextView) getRoot().findViewById(R.id.amountText)).setText(viewModel.getAmount());
        ((TextView) getRoot().findViewById(R.id.dueDateText)).setText(viewModel.getDueDate());
        ((TextView) getRoot().findViewById(R.id.descriptionText)).setText(viewModel.getDescription());
    }

    public static class ChequeLayout extends ViewDataBinding {

        public final BankLayout bankLayout;

        public ChequeLayout(View root) {
            super(root);
            bankLayout = new BankLayout(root);
        }
    }

    public static class BankLayout extends ViewDataBinding {

        public final TextView bankNameText;
        public final ImageView bankLogoImage;

        public BankLayout(View root) {
            super(root);
            bankNameText = root.findViewById(R.id.bankNameText);
            bankLogoImage = root.findViewById(R.id.bankLogoImage);
        }
    }
}
