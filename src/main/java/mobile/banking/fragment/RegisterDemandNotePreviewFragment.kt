package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import d5.BaseViewModelFragment
import d5.CheckedChangeListener
import d5.PaymentArgs
import d5.PreviewArgs
import l4.RegisterDemandNotePreviewFragmentBinding
import mob.banking.android.gardesh.R
import mobile.banking.activity.RegisterDemandNoteActivity
import mobile.banking.rest.entity.PromissoryRequestResponseModel
import mobile.banking.util.LayoutUtils
import mobile.banking.viewmodel.DemandNoteViewModel
import r4.CertificateHelper
import r4.StreamDataSource
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.cert.X509Certificate
import java.util.Objects

/**
 * Preview step (level 2); it signs nothing on its own and only moves on to payment once the
 * agreement is checked.
 */
class RegisterDemandNotePreviewFragment(private val backAllowed: Boolean = true) :
    BaseViewModelFragment<DemandNoteViewModel>(R.layout.fragment_register_demand_note_preview) {
    private val argsLazy = navArgs<PreviewArgs>()
    lateinit var binding: RegisterDemandNotePreviewFragmentBinding
    val args: PreviewArgs
        get() = argsLazy.value
    /**
     * Issuer types containing this code relabel the id and contact rows.
     */
    private val issuerTypeCode: String = "C"

    override fun observeViewModel() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_register_demand_note_preview,
            container,
            false
        )
        LayoutUtils.prepareLayout(binding.root as ViewGroup)
        val activity = activity as RegisterDemandNoteActivity
        binding.levelNavigation.setLevelsText(resources.getStringArray(R.array.demandNote_levels).asList())
        binding.levelNavigation.setCurrentLevel(2)
        activity.binding.titleTextView.text = getString(R.string.demandNote_preview)
        val preBillRegisterModel = args.promissoryRequest
        try {
            binding.firstValueRow.content.valueTextView.setTextColor(
                resources.getColor(
                    R.color.textColor1, null
                )
            )
            binding.secondValueRow.content.valueTextView.setTextColor(
                resources.getColor(
                    R.color.textColor1, null
                )
            )
            binding.thirdValueRow.content.valueTextView.setTextColor(
                resources.getColor(R.color.textColor1, null)
            )
            // Bound even when the request is null, so the layout receives a null model.
            binding.setModel(preBillRegisterModel)
            if (Objects.nonNull(preBillRegisterModel)){
                if (Objects.nonNull(preBillRegisterModel!!.inputModel))
                 {
                     // contains, not equals: any issuerType with this code anywhere in it switches
                     // the titles.
                     if (preBillRegisterModel.inputModel!!.issuerType.contains(issuerTypeCode)) {
                         binding.issuerIdRow.setTextTitle(getString(R.string.identificationCode))
                         binding.issuerContactRow.setTextTitle(getString(R.string.cmd_const_phone))
                     }
                }
            }

        } catch (e: Exception) {
            // a failure here leaves the default row colors and titles
        }


        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun isBackAllowed(): Boolean {
        return backAllowed
    }

    @Throws(IOException::class)
    fun signDocument(): String {
        // With no pdfDigest, digest stays null and ByteArrayInputStream throws
        // NullPointerException, which is not turned into IOException.
        var digest: ByteArray? = null
        val pdfDigest: String? = args.promissoryRequest?.pdfDigest
        if (Objects.nonNull(pdfDigest)) {
            // The UTF-8 bytes of the digest text are what gets signed.
            digest = pdfDigest!!.toByteArray(Charsets.UTF_8)
        }
        try {
            val pdfInputStream: InputStream = ByteArrayInputStream(digest)
            val cer = CertificateHelper.getCertificate()
            val key = CertificateHelper.getPrivateKey()
            val pdfSigner = b8.d_2()
            // Throws ClassCastException if no certificate is stored or it is not X.509.
            val x509Cer = cer as X509Certificate
            // Signs with SHA256WithRSA using the stored private key.
            val signer = n9.a_2("SHA256WithRSA").a(key)
            val digestProvider = n9.b_2(n9.c_2())
            val builder = b8.h_2()
            val holder = c7.j_2(c7.h_2(x7.l_2.g(x509Cer.encoded)))
            pdfSigner.d.add(b8.j_2(holder, signer, digestProvider, builder, false))
            pdfSigner.a(a8.a_2(listOf(cer)))
            val dataSource = StreamDataSource(pdfInputStream)
            return pdfSigner.b(dataSource, false)
                .a
                .e()
                .toString()
        } catch (e: GeneralSecurityException) {
            // Only the toString text survives; the original exception is not chained as the cause.
            throw IOException(e.toString())
        } catch (e: b8.a_2) {
            throw IOException(e.toString())
        } catch (e: m9.g_2) {
            throw IOException(e.toString())
        }
    }

    override fun reload() {}
    override fun setupView(view: View) {
        val preBillRegisterModel: PromissoryRequestResponseModel? = args.promissoryRequest
        val activity = activity as RegisterDemandNoteActivity
        val signature = binding.confirmButton
        signature.setOnClickListener {
            // An unchecked agreement makes the confirm click do nothing.
            if (binding.agreementCheckBox.isChecked) {
                (requireActivity() as RegisterDemandNoteActivity).navigate(
                    PaymentArgs(preBillRegisterModel)
                )
            }

        }
        binding.agreementCheckBox
            .setOnCheckedChangeListener(
                CheckedChangeListener(
                    activity, this
                )
            )
        binding.backButton.setOnClickListener { popBack() }
    }
}
