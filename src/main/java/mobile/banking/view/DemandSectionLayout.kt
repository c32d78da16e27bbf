/*
 * Builds a vertical section whose first child is a header text filled from the android:title
 * attribute. addContent appends views below it. setCount rebuilds the header from the kept title,
 * so repeated calls do not pile up counts.
 */
package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import mob.banking.android.R

/** A titled section of a note's details (android:title), with the number of its entries when set. */
class DemandSectionLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val title: String
    val titleTextView = TextView(context)

    init {
        orientation = VERTICAL
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        // A missing title attribute gives an empty header.
        title = values.getString(0) ?: ""
        // The TypedArray is recycled once its value has been read.
        values.recycle()
        titleTextView.text = title
        titleTextView.setTextColor(context.getColor(R.color.header_text))
        titleTextView.setBackgroundColor(context.getColor(R.color.header_background))
        addView(titleTextView)
    }

    fun addContent(view: View) {
        addView(view)
    }

    fun setCount(count: Int) {
        // For example, the title "Holders" and a count of 3 give "Holders (3)".
        titleTextView.text = "$title ($count)"
    }
}
