/*
 * Joins a menu model to the list-row contract: getView inflates the given layout without attaching
 * it, fills in its title and icon, and applies the background that
 * applyCurvedBackGroundToBaseMenuModelItems may have set.
 */
package mobile.banking.view.listview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import mob.banking.android.R
import mobile.banking.model.BaseMenuModel

/** A clickable row: its icon and title in the given layout. */
class ListItem(id: Int, title: String, imageId: Int, text: String?, private val activity: Activity, private val layout: Int) :
    BaseMenuModel(id, title, text, imageId), IItem {

    override fun getView(parent: ViewGroup): View {
        // Passing false leaves attaching to the list, and the layout must contain rowTitleText and
        // rowIconImage.
        val view = LayoutInflater.from(activity).inflate(layout, parent, false)
        view.findViewById<TextView>(R.id.rowTitleText).text = title
        view.findViewById<ImageView>(R.id.rowIconImage).setImageResource(imageId)
        // A value of 0 means no background was chosen, so the layout keeps its own.
        if (backgroundRes != 0) view.setBackgroundResource(backgroundRes)
        return view
    }

    override fun isEnabled() = true
}
