package mobile.banking.fragment

import androidx.fragment.app.Fragment
import mob.banking.android.gardesh.R

/** Where a note's details lead: the account that pays the note. */
class RegisterDemandNoteAccountFragment : Fragment(R.layout.fragment_register_demand_note_account)
