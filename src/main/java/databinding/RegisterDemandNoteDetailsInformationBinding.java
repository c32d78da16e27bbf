/*
 * Binds the information step: the level navigation, a nested options block, a details area with
 * its icon and toggle, and the confirm button. The options block is its own binding rooted at the
 * infoLayout view, so its option ids are searched only inside that view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.LevelNavigationLayout;

/** Binding of fragment_register_demand_note_details_information. */
public class RegisterDemandNoteDetailsInformationBinding extends ViewDataBinding {

    public final LevelNavigationLayout levelNavigation;
    public final InfoLayout infoLayout;
    public final View detailsIcon;
    public final View detailsView;
    /**
     * Typed as a CompoundButton, so any checkable toggle in the layout fits this field.
     */
    public final CompoundButton detailsToggle;
    public final Button confirmButton;

    public RegisterDemandNoteDetailsInformationBinding(View root) {
        super(root);
        levelNavigation = root.findViewById(R.id.levelNavigation);
        // The nested binding needs the infoLayout view to exist, and its own lookups stay within
        // that subtree.
        infoLayout = new InfoLayout(root.findViewById(R.id.infoLayout));
        detailsIcon = root.findViewById(R.id.detailsIcon);
        detailsView = root.findViewById(R.id.detailsView);
        detailsToggle = root.findViewById(R.id.detailsToggle);
        confirmButton = root.findViewById(R.id.confirmButton);
    }

    /** The issuer-type options. */
    public static class InfoLayout extends ViewDataBinding {

        public final RadioButton defaultOption;
        public final RadioGroup optionsGroup;
        public final View extraInfoView;

        public InfoLayout(View root) {
            super(root);
            defaultOption = root.findViewById(R.id.defaultOption);
            optionsGroup = root.findViewById(R.id.optionsGroup);
            extraInfoView = root.findViewById(R.id.extraInfoView);
        }
    }
}
