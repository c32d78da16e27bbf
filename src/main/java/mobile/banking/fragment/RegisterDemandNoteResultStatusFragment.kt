/*
 * Shows the outcome of a demand note registration and lets the user save and share its PDF. The
 * promissory id comes from the navigation args and is shown on screen. The hosting activity's
 * title and back button are changed to suit this screen. Tapping the action button asks the view
 * model for the PDF bytes and observes the AppResult. On success, savePdf writes the bytes to
 * permanent storage and passes the file to the share helper; errors and IOExceptions go to
 * showError.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import base.BaseViewModelFragment
import base.DemandNoteResultArgs
import databinding.ResultStatusBinding
import files.FileStorageHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import mob.banking.android.gardesh.R
import mobile.banking.activity.RegisterDemandNoteActivity
import mobile.banking.rest.AppResult
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel
import mobile.banking.util.LayoutUtils
import mobile.banking.util.ViewVisibilityUtils
import mobile.banking.viewmodel.DemandNoteViewModel
import storage.StorageType

class RegisterDemandNoteResultStatusFragment(private var showToolbar: Boolean = true) :
    BaseViewModelFragment<DemandNoteViewModel>(R.layout.fragment_register_demand_note_result_status) {

    lateinit var binding: ResultStatusBinding
    val args: DemandNoteResultArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be inflated before super.onCreateView and before the return, because
        // both the layout setup and setupViews use it.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_register_demand_note_result_status, container, false
        )
        LayoutUtils.setupLayout(binding.root as ViewGroup)

        //for show back button and change the title
        (activity as RegisterDemandNoteActivity).binding.titleTextView.text = getString(R.string.demandNote_statusTitle)
        ViewVisibilityUtils.setVisibility(
            (activity as RegisterDemandNoteActivity).binding.backButton, View.VISIBLE
        )
        (activity as RegisterDemandNoteActivity).binding.backButton.setOnClickListener {
            // Back finishes the whole activity, not just this fragment.
            activity?.finish()
        }
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun setupViews(view: View) {
        val demandResponse: PromissoryFinalizeResponseModel? = args.promissory
        // If the args carry no promissory, toString on the null gives the text "null".
        binding.includedContent.promissoryInfo.promissoryIdText.text =
            demandResponse?.promissoryId.toString()

        binding.actionButton.setOnClickListener {
            // The same string names the request and the saved file, so a missing response gives
            // the file name "promissory_null.pdf".
            val promissoryId= demandResponse?.promissoryId.toString()
            viewModel.getPdf(promissoryId).observe(viewLifecycleOwner) {
                when (it) {
                    is AppResult.Error -> showError(it.message)
                    is AppResult.Success -> try {
                        savePdf(it.data, promissoryId)
                    } catch (e: IOException) {
                        showError(e.message)
                    }
                }
            }
        }
    }

    // Writes the PDF into permanent storage and hands it to the share helper
    fun savePdf(file: ByteArray, promissoryId: String) {
        // An id of 123 gives the name "promissory_123.pdf", so each id has exactly one file.
        var fileName = ("promissory" + "_$promissoryId" + ".pdf")
        val fileHelper= FileStorageHelper.create(requireContext())
        val directory= fileHelper.getDirectory(StorageType.Permanent)
        val fileDir = File(directory, fileName)
        // createNewFile just returns false if the file already exists; the stream below then
        // truncates and overwrites it. Any IOException here is passed up to the caller's catch.
        fileDir.createNewFile()
        // use closes the stream even if write fails, so the file is complete before it is shared.
        FileOutputStream(fileDir).use { outputStream ->
            outputStream.write(file)
            outputStream.flush()
        }
        fileHelper.shareFile(
            fileDir,
            "application/pdf"
        )
    }

    override fun onRetry() {
    }

    override fun onCleared() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun isShowToolbar(): Boolean = showToolbar

}
