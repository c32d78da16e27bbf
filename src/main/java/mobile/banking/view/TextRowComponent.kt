/*
 * Inflates the text-row layout into itself and sets the title text from android:title, and
 * subclasses reach the inflated views through binding.
 */
package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.ViewTextRowBinding
import mob.banking.android.R

/** A titled value row; the title comes from android:title. */
open class TextRowComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflating with attach set to true makes this LinearLayout the parent of the row's views.
     */
    val binding = ViewTextRowBinding(LayoutInflater.from(context).inflate(R.layout.view_text_row, this, true))

    init {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        // A missing title attribute sets null, which the TextView shows as empty.
        binding.titleText.text = values.getString(0)
        values.recycle()
    }
}
