/*
 * Sets a view's visibility and does nothing when the view is null.
 */
package mobile.banking.util

import android.view.View

object ViewVisibilityUtils {
    @JvmStatic
    fun setVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }
}
