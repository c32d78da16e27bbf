package mobile.banking.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import mob.banking.android.R

/** An amount field that shows its error text while the amount is outside its minimum and maximum. */
class AmountInputLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val amountEditText = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }
    val errorTextView = TextView(context).apply {
        visibility = View.GONE
        setTextColor(ContextCompat.getColor(context, R.color.error_text))
    }
    private var minValue = 0L
    private var maxValue = Long.MAX_VALUE

    init {
        orientation = VERTICAL
        addView(amountEditText)
        addView(errorTextView)
    }

    fun setErrorText(text: String) {
        errorTextView.text = text
    }

    fun setMinValue(value: Long) {
        minValue = value
    }

    fun setMaxValue(value: Long) {
        maxValue = value
    }

    fun setMaxLength(length: Int) {
        amountEditText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /** The amount typed in, or null while it is not a number. */
    fun getAmount(): Long? = amountEditText.text.toString().toLongOrNull()

    /** Shows the error text unless the amount lies between the minimum and the maximum. */
    fun isValid(): Boolean {
        val amount = getAmount()
        val valid = amount != null && amount in minValue..maxValue
        errorTextView.visibility = if (valid) View.GONE else View.VISIBLE
        return valid
    }
}
