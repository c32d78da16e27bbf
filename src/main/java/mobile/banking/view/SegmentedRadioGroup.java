package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/** A radio group whose children get segment backgrounds by their place, as children come and go. */
public abstract class SegmentedRadioGroup extends RadioGroup {

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void applySegmentBackgrounds();

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applySegmentBackgrounds();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        applySegmentBackgrounds();
    }
}
