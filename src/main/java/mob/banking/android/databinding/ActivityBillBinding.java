/*
 * Binds the bill activity's header through a nested Header binding rooted at the headerLayout
 * view, so the title text is looked up only inside that view.
 */
package mob.banking.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/** Binding of activity_bill: the header and the bill navigation host. */
public class ActivityBillBinding extends ViewDataBinding {

    public final Header headerLayout;

    public ActivityBillBinding(View root) {
        super(root);
        // headerLayout must exist in the root, or there is no view for Header to search.
        headerLayout = new Header(root.findViewById(R.id.headerLayout));
    }

    public static class Header extends ViewDataBinding {

        public final TextView activityTitleTextview;

        public Header(View root) {
            super(root);
            activityTitleTextview = root.findViewById(R.id.activityTitleTextview);
        }
    }
}
