/*
 * Gives the amount step of the note registration direct fields for its level navigation, its
 * amount input and its next, back and support buttons. All of them are resolved once from the root
 * view when the binding is built.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.AmountInputLayout;
import mobile.banking.view.LevelNavigationLayout;

/** Binding of fragment_register_demand_note_amount. */
public class FragmentRegisterDemandNoteAmountBinding extends ViewDataBinding {

    public final LevelNavigationLayout levelNavigation;
    public final AmountInputLayout amountInput;
    public final Button nextButton;
    public final Button backButton;
    public final Button supportButton;

    /**
     * The fields are final, so the binding reflects only the views present at construction.
     */
    public FragmentRegisterDemandNoteAmountBinding(View root) {
        super(root);
        levelNavigation = root.findViewById(R.id.levelNavigation);
        amountInput = root.findViewById(R.id.amountInput);
        nextButton = root.findViewById(R.id.nextButton);
        backButton = root.findViewById(R.id.backButton);
        supportButton = root.findViewById(R.id.supportButton);
    }
}
