package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import mob.banking.android.gardesh.R;

/**
 * A segmented radio group that gives its first, middle, last or only child the matching segment background.
 */
public class SegmentedGroup extends SegmentedRadioGroup {

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void applySegmentBackgrounds() {

        int radioButtons = super.getChildCount();

        // With no children nothing is changed, and a single child gets the standalone segment.
        if (radioButtons > 1) {
            // there are at least two items
            super.getChildAt(0).setBackgroundResource(R.drawable.segment_left);
            // With exactly two children this loop runs zero times, so only the left and right
            // backgrounds are set.
            for (int i = 1; i < radioButtons - 1; i++) {
                super.getChildAt(i).setBackgroundResource(R.drawable.segment_middle);
            }
            View lastChild = super.getChildAt(radioButtons - 1);
            lastChild.setBackgroundResource(R.drawable.segment_right);
        } else if (radioButtons == 1) {
            super.getChildAt(0).setBackgroundResource(R.drawable.segment_alone);
        }
    }
}
