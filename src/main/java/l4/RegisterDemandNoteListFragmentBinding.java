/*
 * Binds the note list screen: a loading view, an empty-state text and the container that receives
 * the list rows, all looked up once from the root.
 */
package l4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.LoadingView;

/** Binding of fragment_register_demand_note_list. */
public class RegisterDemandNoteListFragmentBinding extends ViewDataBinding {

    public final LoadingView loadingView;
    public final TextView emptyView;
    public final LinearLayout listContainer;

    /**
     * This binding only finds the views; showing or hiding them is up to callers.
     */
    public RegisterDemandNoteListFragmentBinding(View root) {
        super(root);
        loadingView = root.findViewById(R.id.loadingView);
        emptyView = root.findViewById(R.id.emptyView);
        listContainer = root.findViewById(R.id.listContainer);
    }
}
