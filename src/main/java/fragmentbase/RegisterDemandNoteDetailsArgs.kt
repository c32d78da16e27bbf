package fragmentbase

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the information step: the amount entered in the amount step. */
data class RegisterDemandNoteDetailsArgs(val amount: Long) : NavArgs {

    fun toBundle() = Bundle().apply { putLong("amount", amount) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RegisterDemandNoteDetailsArgs(bundle.getLong("amount"))
    }
}
