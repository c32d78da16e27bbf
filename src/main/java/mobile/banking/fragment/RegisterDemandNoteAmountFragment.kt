/*
 * Runs the amount step of demand-note registration, accepting an amount bounded by the configured
 * minimum and maximum promissory amounts. On a valid next tap it navigates to the
 * details-information screen, carrying the amount in RegisterDemandNoteDetailsArgs. The host must
 * be a RegisterDemandNoteActivity, whose back handling the back button reuses. The secondary and
 * primary action buttons are hidden because this screen uses its own back and next buttons.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import arrays.ArrayUtil
import base.BaseViewModelFragment
import databinding.FragmentRegisterDemandNoteAmountBinding
import formatting.AmountFormatter
import fragmentbase.RegisterDemandNoteDetailsArgs
import mob.banking.android.gardesh.R
import mobile.banking.activity.MainActivity
import mobile.banking.activity.RegisterDemandNoteActivity
import mobile.banking.util.ConfigUtil
import mobile.banking.util.LayoutUtils
import mobile.banking.viewmodel.DemandNoteViewModel

class RegisterDemandNoteAmountFragment(val showBackButton: Boolean = true) :
    BaseViewModelFragment<DemandNoteViewModel>(R.layout.fragment_register_demand_note_amount) {

    lateinit var binding: FragmentRegisterDemandNoteAmountBinding
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    lateinit var inquiryId: String

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_register_demand_note_amount, container, false
        )

        LayoutUtils.setupLayout(binding.root as ViewGroup)

        binding.levelNavigation.setLevelsText(
            ArrayUtil.toList(resources.getStringArray(R.array.demandNote_levels))
        )
        // The error message shows the configured minimum amount, formatted, so it matches the
        // lower bound set on the input just below.
        binding.amountInput.setErrorText(
            getString(
                R.string.demandNote_amount_error,
                AmountFormatter.format(ConfigUtil.getValue("minimumPromissoryAmount").toString())
            )
        )

        binding.amountInput.setMinValue(ConfigUtil.getValue("minimumPromissoryAmount"))
        binding.amountInput.setMaxValue(ConfigUtil.getValue("maximumPromissoryAmount"))

        binding.levelNavigation.setCurrentLevel(1)
        binding.amountInput.setMaxLength(19)


        (activity as RegisterDemandNoteActivity).apply {
            // Inside apply the activity is the nearest receiver, so an unqualified binding
            // resolves to the activity's own binding if it declares one, and otherwise to this
            // fragment's. The cast throws if the host is any other activity.
            binding.secondaryActionButton.visibility = View.GONE
            binding.primaryActionButton.visibility = View.GONE
        }

        // The result of super.onCreateView is dropped, and the data-binding root is returned
        // instead, so binding must already be inflated at this point.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun initLauncher(view: View) {
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }

    /**
     * Reads from the hosting activity's intent, not from the fragment's own arguments.
     */
    override fun readArguments() {
        val args = requireActivity().intent.extras
        inquiryId = args?.get("keyDigitalInquiryId").toString()
    }

    /**
     * Controlled by the constructor flag, which defaults to true.
     */
    override fun isCancelable(): Boolean {
        return showBackButton
    }

    override fun onRetry() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            (requireActivity() as RegisterDemandNoteActivity).onBackPressed()
        }

        // Navigation happens only when the input reports itself valid. getAmount() is then taken
        // as non-null, and the !! throws if it is not.
        binding.nextButton.setOnClickListener {
            if (binding.amountInput.isValid()) {
                findNavController().navigate(
                    R.id.registerDemandNoteDetailsInformationFragment,
                    RegisterDemandNoteDetailsArgs(binding.amountInput.getAmount()!!).toBundle()
                )
            }
        }

        // If a MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes every
        // activity above it, this registration flow included, before it receives the intent.
        binding.supportButton.setOnClickListener {
            Intent(requireActivity(), MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(MainActivity.KEY_INTENT_NAVIGATE_TO_SUPPORT, "1")
                startActivity(this)
            }
        }
    }
}
