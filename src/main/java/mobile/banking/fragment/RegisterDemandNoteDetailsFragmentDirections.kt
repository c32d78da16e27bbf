/*
 * Navigation directions with one factory, which returns an argument-free action from the note
 * details fragment to the note account fragment.
 */
package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mob.banking.android.gardesh.R

class RegisterDemandNoteDetailsFragmentDirections private constructor() {
    companion object {
        fun actionRegisterDemandNoteDetailsFragmentToRegisterDemandNoteAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerDemandNoteDetailsFragment_to_registerDemandNoteAccountFragment)
    }
}
