/*
 * Passes the chosen note between navigation steps as a Parcelable under the key demandNoteDetails;
 * toBundle and fromBundle must use the same key.
 */
package base

import android.os.Bundle
import androidx.navigation.NavArgs
import mobile.banking.rest.entity.PromissoryInquiryListModel

/** Arguments of the note details step. */
data class DemandNoteDetailsArgs(val demandNoteDetails: PromissoryInquiryListModel?) : NavArgs {

    fun toBundle() = Bundle().apply { putParcelable("demandNoteDetails", demandNoteDetails) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DemandNoteDetailsArgs(
            @Suppress("DEPRECATION") bundle.getParcelable("demandNoteDetails")
        )
    }
}
