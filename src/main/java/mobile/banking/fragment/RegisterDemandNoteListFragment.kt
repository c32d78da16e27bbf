/*
 * Lists the customer's demand notes and handles the answer to a certificate check, either moving
 * on to a new note's amount or showing an error. Two LiveData on the shared DemandNoteViewModel
 * drive the screen: the inquiry list feeds showState and then showNotes, and the certificate
 * answer feeds navigate. The host activity's visible secondary button only forwards clicks to its
 * main action button, which this screen hides. reload asks the view model to load data again.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import base.BaseViewModelFragment
import base.DemandNoteDetailsArgs
import formatting.AmountFormatter
import l4.RegisterDemandNoteListFragmentBinding
import mob.banking.android.gardesh.R
import mobile.banking.activity.RegisterDemandNoteActivity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.rest.entity.PromissoryInquiryListModel
import mobile.banking.util.LayoutUtils
import mobile.banking.util.Resource
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.DemandNoteViewModel
import y4.LoadingState

class RegisterDemandNoteListFragment(private val backAllowed: Boolean = true) :
    BaseViewModelFragment<DemandNoteViewModel>(R.layout.fragment_register_demand_note_list) {
    /**
     * Assigned in onCreateView, so every method that reads it must run after that point.
     */
    lateinit var binding: RegisterDemandNoteListFragmentBinding
    private var ready = true

    override fun observeViewModel() {
        // Owned by the fragment itself rather than its view, so this observer stays across view
        // recreation; navigate's else branch ignores the Loading value it writes back.
        viewModel.digitalCertificateLiveData.observe(this) { response -> navigate(response.result) }
        // Removed with the view; the isAdded/isHidden check keeps a hidden or detaching fragment
        // from touching its binding (isVisible would also drop an answer that comes before the
        // view is attached to the window, leaving the list loading).
        viewModel.inquiryListLiveData.observe(viewLifecycleOwner) { response ->
            if (isAdded && !isHidden) {
                // State goes first so the container's visibility is set before rows are added; a
                // missing payload becomes an empty list, which clears any old rows.
                showState(response.result.state)
                showNotes(response.result.data?.promissoryList.orEmpty())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_register_demand_note_list, container, false
        )

        LayoutUtils.setupLayout(binding.root as ViewGroup?)

        // Hosting this fragment in any activity other than RegisterDemandNoteActivity makes this
        // cast throw.
        val activity = activity as RegisterDemandNoteActivity
        activity.binding.titleTextView.text =
            getString(R.string.demandNote_list)
        activity.binding.actionButton.visibility =
            View.GONE
        activity.binding.secondaryActionButton.visibility =
            View.VISIBLE
        // performClick runs the action button's listener even though that button is GONE, so the
        // hidden button's handler still serves this screen.
        activity.binding.secondaryActionButton.setOnClickListener {
            view: View? -> (requireActivity() as RegisterDemandNoteActivity).binding.actionButton
                .performClick()
        }

        // The base class's returned view is discarded; the data-bound root is what the fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun isBackAllowed(): Boolean {
        return backAllowed
    }

    override fun setupView(view: View) {
        // A click on the loading view leaves the screen through the activity's popBack.
        binding.loadingView.setOnClick { (activity as RegisterDemandNoteActivity).popBack() }
    }

    override fun reload() {
        viewModel.loadData()
    }

    /** One row per note in listContainer; a row opens the note's details. */
    private fun showNotes(notes: List<PromissoryInquiryListModel>) {
        // Each new answer rebuilds the list from scratch, so repeated answers do not pile up
        // duplicate rows.
        binding.listContainer.removeAllViews()
        notes.forEach { note ->
            val row = LayoutInflater.from(requireContext()).inflate(R.layout.view_endorsement_item, binding.listContainer, false) as TextRowComponent
            row.binding.titleText.text = note.recipientFullName
            row.binding.valueText.text = AmountFormatter.format(note.amount.toString())
            row.setOnClickListener {
                // Each row captures its own note and passes it as the details screen's argument
                // bundle.
                findNavController().navigate(R.id.registerDemandNoteDetailsFragment, DemandNoteDetailsArgs(note).toBundle())
            }
            binding.listContainer.addView(row)
        }
    }

    /** With a valid certificate the customer goes on to a new note's amount; otherwise the server's message is shown. */
    private fun navigate(result: Resource.Result<DigitalCertificateInquiryForPromissoryResponseModel>) {
        // Success with a valid certificate navigates; Success without one shows the message from
        // the response body, while Error shows the Resource's own message.
        when (result.state) {
            LoadingState.Success ->
                if (result.data?.hasValidCertificate == true) findNavController().navigate(R.id.registerDemandNoteAmountFragment)
                else (activity as RegisterDemandNoteActivity).showError(result.data?.message)
            LoadingState.Error -> (activity as RegisterDemandNoteActivity).showError(result.message)
            else -> return
        }
        // Acted on once: the observers of this fragment's later views get the neutral value instead.
        viewModel.digitalCertificateLiveData.value = Resource.loading()
    }

    fun showState(state: LoadingState) {
        // The loading view stays visible in every state; its state value and the two sibling views
        // decide what the customer sees.
        binding.loadingView.visibility = View.VISIBLE
        when (state) {
            LoadingState.Loading -> {
                binding.loadingView.state = LoadingState.Loading
                binding.emptyView.visibility = View.GONE
                binding.listContainer.visibility = View.GONE
            }

            LoadingState.Success -> {
                binding.loadingView.state = LoadingState.Success
                binding.emptyView.visibility = View.GONE
                binding.listContainer.visibility = View.VISIBLE
            }

            LoadingState.Error -> {
                binding.loadingView.state = LoadingState.Error
                binding.emptyView.visibility = View.GONE
                binding.listContainer.visibility = View.GONE
            }

            // Empty is the only state that shows emptyView.
            LoadingState.Empty -> {
                binding.loadingView.state = LoadingState.Empty
                binding.emptyView.visibility = View.VISIBLE
                binding.listContainer.visibility = View.GONE
            }
        }
    }
}
