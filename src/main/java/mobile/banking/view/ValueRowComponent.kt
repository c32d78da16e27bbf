package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import mob.banking.android.R

/** A titled value row whose title can change; the title comes from android:title. */
class ValueRowComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    class Content(val titleTextView: TextView, val valueTextView: TextView)

    val content: Content

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_text_row, this, true)
        content = Content(root.findViewById(R.id.titleText), root.findViewById(R.id.valueText))
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        content.titleTextView.text = values.getString(0)
        values.recycle()
    }

    fun setTextTitle(title: String) {
        content.titleTextView.text = title
    }
}
