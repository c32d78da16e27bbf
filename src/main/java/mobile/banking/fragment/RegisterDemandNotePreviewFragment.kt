/*
 * Step two of the demand-note flow: shows the requested note's details through data binding,
 * renames two rows for one issuer type, and lets the customer go on to payment only after
 * accepting the agreement. onCreateView binds the request model and adjusts row colors and titles;
 * setupView ties the agreement checkbox to the confirm button, which hands the same model to the
 * activity in PaymentArgs. signDocument builds a detached CMS signature over the request's
 * pdfDigest text with the stored certificate and private key, and turns security failures into
 * IOException.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import base.BaseViewModelFragment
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
import org.bouncycastle.asn1.x509.Certificate
import org.bouncycastle.cert.X509CertificateHolder
import org.bouncycastle.cert.jcajce.JcaCertStore
import org.bouncycastle.cms.CMSException
import org.bouncycastle.cms.CMSSignedDataGenerator
import org.bouncycastle.cms.DefaultCMSSignatureEncryptionAlgorithmFinder
import org.bouncycastle.cms.SignerInfoGeneratorBuilder
import org.bouncycastle.operator.OperatorCreationException
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder
import org.bouncycastle.util.encoders.Base64

class RegisterDemandNotePreviewFragment(private val backAllowed: Boolean = true) :
    BaseViewModelFragment<DemandNoteViewModel>(R.layout.fragment_register_demand_note_preview) {
    private val argsLazy = navArgs<PreviewArgs>()
    lateinit var binding: RegisterDemandNotePreviewFragmentBinding
    /**
     * Read through the lazy delegate on every access, so all methods see the same navigation
     * arguments.
     */
    val args: PreviewArgs
        get() = argsLazy.value
    /**
     * Compared with contains, not equality, so any issuerType string holding this letter anywhere
     * gets the alternate row titles.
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
        LayoutUtils.setupLayout(binding.root as ViewGroup)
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
            // Bound even when null; the layout then shows its empty bindings.
            binding.setModel(preBillRegisterModel)
            if (Objects.nonNull(preBillRegisterModel)){
                if (Objects.nonNull(preBillRegisterModel!!.inputModel))
                 {
                     // When the issuer type matches, the id and contact rows are retitled as
                     // identification code and phone.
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
        var digest: ByteArray? = null
        val pdfDigest: String? = args.promissoryRequest?.pdfDigest
        if (Objects.nonNull(pdfDigest)) {
            // The digest string's UTF-8 bytes are signed as they are, without decoding; when
            // pdfDigest is null the stream below gets null and throws NullPointerException, which
            // none of the catches handle.
            digest = pdfDigest!!.toByteArray(Charsets.UTF_8)
        }
        try {
            val pdfInputStream: InputStream = ByteArrayInputStream(digest)
            val cer = CertificateHelper.getCertificate()
            val key = CertificateHelper.getPrivateKey()
            val pdfSigner = CMSSignedDataGenerator()
            // A missing or non-X509 certificate fails this cast, again outside the handled
            // exception types.
            val x509Cer = cer as X509Certificate
            val signer = JcaContentSignerBuilder("SHA256WithRSA").build(key)
            val digestProvider = JcaDigestCalculatorProviderBuilder().build()
            val builder = DefaultCMSSignatureEncryptionAlgorithmFinder()
            val holder = X509CertificateHolder(Certificate.getInstance(x509Cer.encoded))
            // With direct signature off, signed attributes are generated, so the RSA signature
            // covers those attributes, which include the content's SHA-256 digest.
            pdfSigner.addSignerInfoGenerator(SignerInfoGeneratorBuilder(digestProvider, builder).setDirectSignature(false).build(signer, holder))
            // The signer's certificate is embedded so a verifier needs nothing beyond the returned
            // value.
            pdfSigner.addCertificates(JcaCertStore(listOf(cer)))
            val dataSource = StreamDataSource(pdfInputStream)
            // The detached CMS signature, Base64-encoded.
            return Base64.toBase64String(pdfSigner.generate(dataSource, false).encoded)
        } catch (e: GeneralSecurityException) {
            // Each of the three security exception types becomes an IOException carrying only its
            // toString text, not the original as cause.
            throw IOException(e.toString())
        } catch (e: CMSException) {
            throw IOException(e.toString())
        } catch (e: OperatorCreationException) {
            throw IOException(e.toString())
        }
    }

    override fun reload() {}
    override fun setupView(view: View) {
        val preBillRegisterModel: PromissoryRequestResponseModel? = args.promissoryRequest
        val activity = activity as RegisterDemandNoteActivity
        val signature = binding.confirmButton
        // The checkbox test repeats the enabled-state rule, so a click while unchecked does
        // nothing even if the button starts out enabled.
        signature.setOnClickListener {
            if (binding.agreementCheckBox.isChecked) {
                (requireActivity() as RegisterDemandNoteActivity).navigate(
                    PaymentArgs(preBillRegisterModel)
                )
            }

        }
        // Checking or unchecking the agreement enables or disables confirm.
        binding.agreementCheckBox
            .setOnCheckedChangeListener(
                { _, checked -> binding.confirmButton.isEnabled = checked }
            )
        // Back leaves this step through the base class's popBack.
        binding.backButton.setOnClickListener { popBack() }
    }
}
