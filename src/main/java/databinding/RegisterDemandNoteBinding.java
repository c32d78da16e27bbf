/*
 * Binds the note registration activity's header title, its back button and its three action
 * buttons. The steps reach these through this one binding instead of through their own layouts.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/** Binding of activity_register_demand_note: the header and the action buttons that the steps use. */
public class RegisterDemandNoteBinding extends ViewDataBinding {

    public final TextView titleTextView;
    public final Button backButton;
    public final Button actionButton;
    public final Button primaryActionButton;
    public final Button secondaryActionButton;

    /**
     * The lookups happen once here, so views added or replaced later are not seen.
     */
    public RegisterDemandNoteBinding(View root) {
        super(root);
        titleTextView = root.findViewById(R.id.titleTextView);
        backButton = root.findViewById(R.id.backButton);
        actionButton = root.findViewById(R.id.actionButton);
        primaryActionButton = root.findViewById(R.id.primaryActionButton);
        secondaryActionButton = root.findViewById(R.id.secondaryActionButton);
    }
}
