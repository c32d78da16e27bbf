package mobile.banking.fragment

import androidx.fragment.app.Fragment
import mob.banking.android.R

/** Information of the customer's MCI mobile bill. */
class MCIBillInformationFragment : Fragment(R.layout.fragment_mci_bill_information)
