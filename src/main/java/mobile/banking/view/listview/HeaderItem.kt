/*
 * Builds a new header TextView from the title on each getView call, coloured like section headers,
 * and isEnabled returning false keeps the list from treating it as clickable.
 */
package mobile.banking.view.listview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import mob.banking.android.R

/** A section title; it takes no clicks. */
class HeaderItem(private val title: String, private val activity: Activity) : IItem {

    override fun getView(parent: ViewGroup): View = TextView(activity).apply {
        text = title
        // These padding values are raw pixels, not dp.
        setPadding(32, 24, 32, 24)
        setTextColor(activity.getColor(R.color.header_text))
        setBackgroundColor(activity.getColor(R.color.header_background))
    }

    override fun isEnabled() = false
}
