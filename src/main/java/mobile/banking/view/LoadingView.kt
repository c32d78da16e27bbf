package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import mob.banking.android.R
import y4.LoadingState

/** Tells that data is being fetched or failed; it hides itself once the data is there. */
class LoadingView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    var state: LoadingState = LoadingState.Loading
        set(value) {
            field = value
            when (value) {
                LoadingState.Loading -> setText(R.string.loading)
                LoadingState.Error -> setText(R.string.loading_error)
                else -> visibility = View.GONE
            }
        }

    fun setOnClick(onClick: () -> Unit) {
        setOnClickListener { onClick() }
    }
}
