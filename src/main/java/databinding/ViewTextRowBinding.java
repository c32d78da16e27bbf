/*
 * Binds one title-and-value row, resolving both text views once from the root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/** Binding of view_text_row: a title and its value. */
public class ViewTextRowBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView valueText;

    /**
     * The root must be a view_text_row instance; any other root gives null fields.
     */
    public ViewTextRowBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.titleText);
        valueText = root.findViewById(R.id.valueText);
    }
}
