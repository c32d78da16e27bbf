package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A titled value row whose title can change, with its views under the names its callers use. */
class ValueRowComponent(context: Context, attrs: AttributeSet?) : TextRowComponent(context, attrs) {

    class Content(val titleTextView: TextView, val valueTextView: TextView)

    val content = Content(binding.titleText, binding.valueText)

    fun setTextTitle(title: String) {
        content.titleTextView.text = title
    }
}
