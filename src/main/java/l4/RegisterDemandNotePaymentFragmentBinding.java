/*
 * Binds the payment step: the level navigation, a description text, three value rows for the note
 * price, commission and total, and the confirm and back buttons. Nothing here computes the total
 * from the other two rows, so callers set each row's value themselves.
 */
package l4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.ValueRowComponent;

/** Binding of fragment_register_demand_note_payment. */
public class RegisterDemandNotePaymentFragmentBinding extends ViewDataBinding {

    public final LevelNavigationLayout levelNavigation;
    public final TextView descriptionTextView;
    public final ValueRowComponent promissoryPriceRow;
    public final ValueRowComponent commissionRow;
    public final ValueRowComponent totalAmountRow;
    public final Button confirmButton;
    public final Button backButton;

    /**
     * Every view is resolved once, by id, from the root passed in, which must be this step's
     * inflated layout.
     */
    public RegisterDemandNotePaymentFragmentBinding(View root) {
        super(root);
        levelNavigation = root.findViewById(R.id.levelNavigation);
        descriptionTextView = root.findViewById(R.id.descriptionTextView);
        promissoryPriceRow = root.findViewById(R.id.promissoryPriceRow);
        commissionRow = root.findViewById(R.id.commissionRow);
        totalAmountRow = root.findViewById(R.id.totalAmountRow);
        confirmButton = root.findViewById(R.id.confirmButton);
        backButton = root.findViewById(R.id.backButton);
    }
}
