/*
 * Binds the result step. The note id text is reached through two nested bindings, IncludedContent
 * and then PromissoryInfo. All three bindings are built on the same root view, so every lookup
 * searches the whole layout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/** Binding of fragment_register_demand_note_result_status: the note's id and the PDF button. */
public class ResultStatusBinding extends ViewDataBinding {

    public final IncludedContent includedContent;
    public final Button actionButton;

    public ResultStatusBinding(View root) {
        super(root);
        // Passing the outer root, not an included subview, keeps promissoryIdText findable
        // wherever it sits in the layout.
        includedContent = new IncludedContent(root);
        actionButton = root.findViewById(R.id.actionButton);
    }

    public static class IncludedContent extends ViewDataBinding {

        public final PromissoryInfo promissoryInfo;

        public IncludedContent(View root) {
            super(root);
            promissoryInfo = new PromissoryInfo(root);
        }
    }

    public static class PromissoryInfo extends ViewDataBinding {

        public final TextView promissoryIdText;

        public PromissoryInfo(View root) {
            super(root);
            promissoryIdText = root.findViewById(R.id.promissoryIdText);
        }
    }
}
