/*
 * Final step that shows the note's price, its commission and their total, under a sentence with
 * the requested amount in bold. setupView reads the request passed in PaymentArgs, builds the
 * spanned description and fills the three amount rows. Both confirm and back end in popBack. Any
 * value from finalizeLiveData finishes the whole activity, and getCertificateSignature returns the
 * stored certificate in encoded form or null after showing a network error.
 */
package mobile.banking.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import ca.NumberFormatter
import formatting.AmountFormatter
import base.BaseViewModelFragment
import d5.PaymentArgs
import l4.RegisterDemandNotePaymentFragmentBinding
import mob.banking.android.gardesh.R
import mobile.banking.activity.RegisterDemandNoteActivity
import mobile.banking.util.LayoutUtils
import mobile.banking.viewmodel.DemandNoteViewModel
import r4.CertificateHelper
import java.util.Objects

class RegisterDemandNotePaymentFragment(private val backAllowed: Boolean = true) :
    BaseViewModelFragment<DemandNoteViewModel>(R.layout.fragment_register_demand_note_payment) {

    /**
     * Resolved lazily from the navigation arguments; first read in setupView.
     */
    private val argsLazy = navArgs<PaymentArgs>()
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var ready = true

    lateinit var binding: RegisterDemandNotePaymentFragmentBinding

    override fun observeViewModel() {
        // Observed with the fragment as owner and acted on for any value, whatever its content.
        viewModel.finalizeLiveData.observe(this) { requireActivity().finish() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_register_demand_note_payment,
            container,
            false
        )
        LayoutUtils.setupLayout(binding.root as ViewGroup)
        val activity = activity as RegisterDemandNoteActivity
        binding.levelNavigation.setLevelsText(resources.getStringArray(R.array.demandNote_levels).asList())
        // Marks step 3 of the demand-note levels; the preview screen marks step 2.
        binding.levelNavigation.setCurrentLevel(3)
        activity.binding.titleTextView.text = getString(R.string.demandNote_payment)
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun isBackAllowed(): Boolean {
        return backAllowed
    }

    override fun setupView(view: View) {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {

            }
        }
        val args = argsLazy.value
        val inputModel = args.promissoryRequest?.inputModel
        var amount: SpannableString? = null
        // The amount span is built only when the request, its input model and its amount are all
        // present.
        if (Objects.nonNull(args.promissoryRequest) && Objects.nonNull(inputModel) && Objects.nonNull(
                inputModel!!.amount
            )
        ) {
            amount =
                SpannableString(
                    NumberFormatter.format(inputModel.amount!!, 0) + "ریال"
                )
        }

        // If any of those three is missing, amount is still null here and this line throws
        // NullPointerException.
        amount!!.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.textColor1, null)), 0,
            amount.length, 0
        )
        val spanText = SpannableStringBuilder().append(getString(R.string.demandNote_description_first))
        // Records where the amount starts so the bold span covers only the amount; being
        // inclusive-exclusive, text appended after it, like the space below, is not bold.
        val start = spanText.length
        spanText.append(amount)
        spanText.setSpan(
            StyleSpan(Typeface.BOLD), start, spanText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanText.append(' ').append(getString(R.string.demandNote_description_last))

        val promissoryPrice = args.promissoryRequest?.promissoryPrice
        val commissionAmount = args.promissoryRequest?.commissionAmount

        binding.descriptionTextView.text = spanText
        // toString turns a missing value into the text "null" before formatting.
        binding.promissoryPriceRow.content.valueTextView.text =
            AmountFormatter.format(promissoryPrice.toString())
        binding.commissionRow.content.valueTextView.text =
            AmountFormatter.format(commissionAmount.toString())
        // The total is formatted only when both parts exist: for example 50000 and 2000 give
        // 52000; if either is null the formatter receives the text "null".
        binding.totalAmountRow.content.valueTextView.text =
            AmountFormatter.format(
                promissoryPrice?.toLong()?.let { commissionAmount?.plus(it) }
                    .toString()
            )

        // Confirm adds no action of its own; it replays the back button's click.
        binding.confirmButton.setOnClickListener { binding.backButton.performClick() }
        binding.backButton.setOnClickListener { popBack() }
    }

    override fun reload() {}

    /**
     * Returns the encoded certificate, or null when none is stored or when encoding throws.
     */
    fun getCertificateSignature(): String? {
        try {
            val x509Cer = CertificateHelper.getCertificate()
            x509Cer?.let {
                return  CertificateHelper.encodeCertificate(
                    x509Cer
                )
            }
        } catch (e: Exception) {
            // Any exception from the helper is reported as a network error rather than rethrown.
            showError(getString(R.string.errorNetwork))
        }
        return null
    }
}
