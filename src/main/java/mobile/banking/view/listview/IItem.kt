package mobile.banking.view.listview

import android.view.View
import android.view.ViewGroup

/** A row of a settings-style list. */
interface IItem {
    fun getView(parent: ViewGroup): View
    fun isEnabled(): Boolean
}
