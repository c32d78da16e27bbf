/*
 * Shows an inquired demand note passed in through navigation arguments, filling each section
 * twice: once in a summary set of views and once in a parallel detail set. Scalar rows are written
 * first, then copied into the detail rows by applySuccessState. Issuer, recipient, guarantor and
 * endorsement sections each get a fresh view or RecyclerView per container, since a View can have
 * only one parent. The three LayoutParams fields are shared by every view of their kind and
 * receive margins in onCreateView, before onViewCreated builds those views.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewModelFragment
import base.DemandNoteDetailsArgs
import databinding.FragmentRegisterDemandNoteDetailsBinding
import decoration.RecyclerItemDecoration
import formatting.AmountFormatter
import mob.banking.android.gardesh.R
import mobile.banking.activity.RegisterDemandNoteActivity
import mobile.banking.adapter.EndorsementAdapter
import mobile.banking.adapter.UserInfoAdapter
import mobile.banking.rest.entity.GuarantorInfoModel
import mobile.banking.rest.entity.PromissoryInquiryListModel
import mobile.banking.rest.entity.UserInfoModel
import mobile.banking.util.LayoutUtils
import mobile.banking.util.PhoneUtil
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.DemandNoteViewModel

open class RegisterDemandNoteDetailsFragment(val showBackButton: Boolean = true) :
    BaseViewModelFragment<DemandNoteViewModel>(R.layout.fragment_register_demand_note_details) {

    lateinit var binding: FragmentRegisterDemandNoteDetailsBinding

    val navArgs: DemandNoteDetailsArgs by navArgs()
    /**
     * One instance is assigned to every issuer and recipient view, so a margin change here applies
     * to all of them at once.
     */
    val itemParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    /**
     * Shared by both guarantor lists; it gets horizontal margins only.
     */
    val guarantorListParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    /**
     * Shared by both endorsement lists; unlike the guarantor params, it also gets a bottom margin.
     */
    val endorsementListParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_register_demand_note_details, container, false
        )
        LayoutUtils.setupLayout(binding.root as ViewGroup)

        (activity as RegisterDemandNoteActivity).apply {
            // getString is qualified with the fragment because inside apply the activity is the
            // nearest receiver. For the same reason, the unqualified binding resolves to the
            // activity's binding if it declares one.
            binding.titleTextView.text =
                this@RegisterDemandNoteDetailsFragment.getString(R.string.demandNote_details)
            binding.secondaryActionButton.visibility = View.GONE
            binding.primaryActionButton.visibility = View.VISIBLE
            binding.primaryActionButton.setOnClickListener {
                findNavController()
                    .navigate(RegisterDemandNoteDetailsFragmentDirections.actionRegisterDemandNoteDetailsFragmentToRegisterDemandNoteAccountFragment())
            }
        }

        // Margins are converted from dp to pixels once the context is available. For example, each
        // user-info item then gets 16 dp at the sides and 20 dp above and below.
        guarantorListParams.setMargins(dpToPx(16), 0, dpToPx(16), 0)
        itemParams.setMargins(dpToPx(16), dpToPx(20), dpToPx(16), dpToPx(20))
        endorsementListParams.setMargins(dpToPx(16), 0, dpToPx(16), dpToPx(16))

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun initLauncher(view: View) {
    }

    override fun readArguments() {
    }

    override fun onRetry() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null model or null list makes the guarantor and endorsement collections below fall
        // back to empty lists, which hides both summary sections.
        val model = navArgs.demandNoteDetails

        try {
            binding.amountRow.binding.valueText.text =
                AmountFormatter.format(model?.amount.toString())
            binding.promissoryIdRow.binding.valueText.text = model?.promissoryId
            // When LayoutUtils.hasValue rejects the due date, the on-demand label is shown in its
            // place.
            binding.dueDateRow.binding.valueText.text =
                if (LayoutUtils.hasValue(model?.dueDate))
                    model?.dueDate
                else getString(R.string.demandNote_OnDemand)
            binding.creationDateRow.binding.valueText.text = model?.creationDate
            binding.recipientNameRow.binding.valueText.text = model?.recipientFullName
            binding.descriptionRow.binding.valueText.text = model?.description
            // The state is always shown as the success label in green on a tinted shape, and no
            // field of the model is read for it. Padding is 20 raw pixels per side, not passed
            // through dpToPx.
            binding.stateRow.binding.valueText.apply {
                text = getString(R.string.demandNote_success_state)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.green_state))
                setPadding(20, 0, 20, 0)
                background =
                    AppCompatResources.getDrawable(requireContext(), R.drawable.demand_state_shape)
                background.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_state_background
                    )
                )
            }

            // Must follow the summary rows above, since it copies their current text into the
            // detail rows.
            applySuccessState()
        } catch (e: Exception) {
            e.message
        }

        // The section appears when either the issuer's name or national code has a value, with two
        // separately inflated views for the summary and detail containers. When neither has a
        // value, only the summary issuer layout is hidden; detailIssuerLayout is left as it is.
        if (LayoutUtils.hasValue(model?.issuerFullName) ||
            LayoutUtils.hasValue(model?.issuerNN)
        ) {

            binding.issuerLayout.addContent(createIssuerView(model))
            binding.detailIssuerLayout.addContent(createIssuerView(model))

        } else binding.issuerLayout.visibility = View.GONE

        // Follows the same rule as the issuer section, keyed on the recipient's name or national
        // code, with its own two inflated views.
        if (LayoutUtils.hasValue(model?.recipientFullName) ||
            LayoutUtils.hasValue(model?.recipientNN)
        ) {

            binding.recipientLayout.addContent(createRecipientView(model))
            binding.detailRecipientLayout.addContent(createRecipientView(model))

        } else binding.recipientLayout.visibility = View.GONE

        val guarantors = model?.guarantors ?: arrayListOf()
        try {
            if (guarantors.isEmpty()) {
                binding.guarantorLayout.visibility = View.GONE
            } else {
                // The guarantors are converted once, and each of the two lists gets its own
                // adapter over the same user list. setCount receives the guarantor count, so three
                // guarantors give 3.
                val users = toUserInfoList(guarantors)

                binding.guarantorLayout.addContent(createGuarantorList(users))
                binding.guarantorLayout.setCount(guarantors.size)

                binding.detailGuarantorLayout.addContent(createGuarantorList(users))
                binding.detailGuarantorLayout.setCount(guarantors.size)
            }
        }
        catch (e: Exception){
            // Any failure while building the lists hides only the summary guarantor section.
            binding.guarantorLayout.visibility = View.GONE
            e.message
        }

        val endorsements = model?.endorsements ?: arrayListOf()
        if (endorsements.isEmpty()) {
            binding.endorsementLayout.visibility = View.GONE
        } else {

            // One adapter instance backs both endorsement lists, so both show the same items.
            val adapter =
                EndorsementAdapter(endorsements)
            val endorsementList = RecyclerView(requireContext())
            val showDetailEndorsementList = RecyclerView(requireContext())

            endorsementList.layoutManager = LinearLayoutManager(context)
            endorsementList.adapter = adapter
            endorsementList.layoutParams = endorsementListParams
            endorsementList.isNestedScrollingEnabled = false
            endorsementList.setHasFixedSize(true)

            binding.endorsementLayout.addContent(endorsementList)
            binding.endorsementLayout.setCount(endorsements.size)

            showDetailEndorsementList.layoutManager =
                LinearLayoutManager(showDetailEndorsementList.context)
            showDetailEndorsementList.adapter = adapter
            showDetailEndorsementList.layoutParams = endorsementListParams
            showDetailEndorsementList.isNestedScrollingEnabled = false
            showDetailEndorsementList.setHasFixedSize(true)

            binding.detailEndorsementLayout.addContent(showDetailEndorsementList)
            binding.detailEndorsementLayout.setCount(endorsements.size)

        }
    }

    override fun isCancelable(): Boolean {
        return showBackButton
    }

    /**
     * Maps each guarantor field by field into a UserInfoModel for UserInfoAdapter, keeping list
     * order. An empty input gives an empty list, and each call returns a new list.
     */
    fun toUserInfoList(
        guarantorInfoList: ArrayList<GuarantorInfoModel>
    ): ArrayList<UserInfoModel> {
        val userList = arrayListOf<UserInfoModel>()
        guarantorInfoList.forEach {
            userList.add(
                UserInfoModel(
                    guarantorType = it.guaranteeType,
                    nationalCode = it.guaranteeNN,
                    sanaCode = it.guaranteeSanaCode,
                    cellNumber = it.guaranteeCellphone,
                    fullName = it.guaranteeFullName,
                    sanaAccountNumber = it.guaranteeAccountNumber,
                    address = it.guaranteeAddress,
                    description = it.description
                )
            )
        }

        return userList
    }

    /**
     * The view is inflated with a null parent, so layout attributes on the layout's root are
     * dropped and itemParams is set afterwards instead. Each call returns a new view that can be
     * added to one container. Only the phone number goes through PhoneUtil.formatPhoneNumber; the
     * other fields are shown as they come.
     */
    fun createIssuerView(model: PromissoryInquiryListModel?): View {
        val view: View = LayoutInflater.from(requireContext())
            .inflate(R.layout.view_demand_user_info_item, null)

        val fullName: TextRowComponent = view.findViewById(R.id.layoutFullName)
        val address: TextRowComponent = view.findViewById(R.id.layoutAddress)
        val cellNumber: TextRowComponent = view.findViewById(R.id.layoutPhone)
        val nationalCode: TextRowComponent = view.findViewById(R.id.layoutNationalCode)

        fullName.binding.valueText.text = model?.issuerFullName
        address.binding.valueText.text = model?.issuerAddress
        cellNumber.binding.valueText.text = PhoneUtil.formatPhoneNumber(model?.issuerCellphone)
        nationalCode.binding.valueText.text = model?.issuerNN

        view.layoutParams = itemParams
        return view
    }

    /**
     * Uses the same item layout as the issuer view, fills it from the recipient fields, and
     * relabels the full-name row with the pay-to title.
     */
    fun createRecipientView(model: PromissoryInquiryListModel?): View {
        val view: View = LayoutInflater.from(requireContext())
            .inflate(R.layout.view_demand_user_info_item, null)

        val fullName: TextRowComponent = view.findViewById(R.id.layoutFullName)
        val address: TextRowComponent = view.findViewById(R.id.layoutAddress)
        val cellNumber: TextRowComponent = view.findViewById(R.id.layoutPhone)
        val nationalCode: TextRowComponent = view.findViewById(R.id.layoutNationalCode)

        fullName.binding.valueText.text = model?.recipientFullName
        fullName.binding.titleText.text = getString(R.string.demandNote_payTo)
        address.binding.valueText.text = model?.recipientAddress
        cellNumber.binding.valueText.text = PhoneUtil.formatPhoneNumber(model?.recipientCellphone)
        nationalCode.binding.valueText.text = model?.recipientNN

        view.layoutParams = itemParams
        return view
    }

    /**
     * Each call builds a new list with its own adapter and item decoration, so each container gets
     * a distinct RecyclerView. Nested scrolling is turned off, and setHasFixedSize marks the
     * list's own size as independent of adapter content changes. guarantorListParams supplies the
     * margins set in onCreateView.
     */
    fun createGuarantorList(list: ArrayList<UserInfoModel>): RecyclerView {
        val guarantorAdapter = UserInfoAdapter(list)
        val guarantorList = RecyclerView(requireContext())

        guarantorList.layoutManager = LinearLayoutManager(context)
        guarantorList.adapter = guarantorAdapter
        guarantorList.addItemDecoration(
            RecyclerItemDecoration(requireContext())
        )
        guarantorList.layoutParams = guarantorListParams
        guarantorList.isNestedScrollingEnabled = false
        guarantorList.setHasFixedSize(true)

        return guarantorList
    }

    /**
     * The converted value is truncated toward zero, so 40.75 pixels becomes 40. requireContext
     * throws if the fragment is not attached.
     */
    fun dpToPx(dp: Int): Int {
        return LayoutUtils.convertDpToPixel(dp, requireContext()).toInt()
    }

    // Copies the summary rows into the detail rows and marks the state as successful
    fun applySuccessState() {
        binding.detailAmountRow.binding.valueText.text = binding.amountRow.binding.valueText.text
        binding.detailPromissoryIdRow.binding.valueText.text = binding.promissoryIdRow.binding.valueText.text
        binding.detailDueDateRow.binding.valueText.text = binding.dueDateRow.binding.valueText.text
        binding.detailCreationDateRow.binding.valueText.text = binding.creationDateRow.binding.valueText.text
        binding.detailRecipientNameRow.binding.valueText.text = binding.recipientNameRow.binding.valueText.text
        binding.detailDescriptionRow.binding.valueText.text = binding.descriptionRow.binding.valueText.text
        // The detail state row gets the same fixed success styling as the summary state row, set
        // here directly rather than copied from it.
        binding.detailStateRow.binding.valueText.apply {
            text = getString(R.string.demandNote_success_state)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.green_state))
            setPadding(20, 0, 20, 0)
            background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.demand_state_shape)
            background.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_state_background
                )
            )
        }
    }
}
