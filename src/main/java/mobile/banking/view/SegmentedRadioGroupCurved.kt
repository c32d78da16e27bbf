/*
 * Draws a radio group whose background is picked by a style attribute from two shapes, defaulting
 * to curved. Every RadioButton inflated inside it gets the same selector background, so the
 * buttons look like segments.
 */
package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import mob.banking.android.R.styleable
import mob.banking.android.gardesh.R

class SegmentedRadioGroupCurved @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RadioGroup(context, attrs) {
    lateinit var type: SegmentShapeType

    init {
        val attributeSet = context.obtainStyledAttributes(attrs, styleable.SegmentedRadioGroupCurved)
        // Attribute index 0 is read as an enum ordinal; when it is absent the result is -1, which
        // gives CURVED. The XML enum values must follow SegmentShapeType's declaration order.
        val typeIndex = attributeSet.getInt(0, -1)
        type = if (typeIndex >= 0) SegmentShapeType.values()[typeIndex] else SegmentShapeType.CURVED
        attributeSet.recycle()
        when (type) {
            SegmentShapeType.CURVED -> setBackgroundResource(R.drawable.segment_shape_alone_checked_curved)
            SegmentShapeType.WHITE -> setBackgroundResource(R.drawable.segment_check_alone_white)
        }

        // These values are raw pixels, not dp.
        setPadding(4, 4, 4, 4)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until super.getChildCount()) {
            // Every child inflated from XML must be a RadioButton, or this cast throws. Buttons
            // added later in code keep their own background.
            val child = super.getChildAt(i) as RadioButton
            child.setBackgroundResource(R.drawable.segment_shape_selector)
        }
    }
}
