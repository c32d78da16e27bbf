package mobile.banking.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import mob.banking.android.R

/** The steps of a flow in a row, the current one bold and coloured. */
class LevelNavigationLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setLevelsText(levels: List<String>) {
        removeAllViews()
        levels.forEach { level ->
            addView(TextView(context).apply { text = level }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Marks the level with this number; the first is 1. */
    fun setCurrentLevel(level: Int) {
        for (i in 0 until childCount) {
            val text = getChildAt(i) as TextView
            val current = i == level - 1
            text.setTypeface(null, if (current) Typeface.BOLD else Typeface.NORMAL)
            text.setTextColor(ContextCompat.getColor(context, if (current) R.color.level_current else R.color.level_other))
        }
    }
}
