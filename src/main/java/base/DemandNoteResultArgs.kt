/*
 * Passes the registered note to the result step as a Serializable stored under the key promissory.
 */
package base

import android.os.Bundle
import androidx.navigation.NavArgs
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel

/** Arguments of the result step: the registered note. */
data class DemandNoteResultArgs(val promissory: PromissoryFinalizeResponseModel?) : NavArgs {

    fun toBundle() = Bundle().apply { putSerializable("promissory", promissory) }

    companion object {
        /**
         * A missing key yields null, which the nullable cast lets through.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DemandNoteResultArgs(@Suppress("DEPRECATION") (bundle.getSerializable("promissory") as PromissoryFinalizeResponseModel?))
    }
}
