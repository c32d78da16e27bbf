/*
 * Robolectric tests for registering a demand note against the test bank server. They cover the
 * amount step, issuer type, the server-priced preview, the payment summary, CMS signing of the PDF
 * digest and sharing the result's PDF. setUp starts the server and a MainActivity, then waits
 * until the config value maximumPromissoryAmount has been fetched. confirmInformation drives the
 * flow up to the information step's confirm. It returns once the screen has moved on or an alert
 * shows. The access token set before each flow picks the server's answer: "access-1001" gets a
 * request back, while "unknown" is refused.
 */
package mobile.banking;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import bankserver.BankServer;
import base.DemandNoteResultArgs;
import d5.PaymentArgs;
import mob.banking.android.R;
import mobile.banking.activity.MainActivity;
import mobile.banking.activity.RegisterDemandNoteActivity;
import mobile.banking.fragment.RegisterDemandNotePreviewFragment;
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel;
import mobile.banking.rest.entity.PromissoryRequestInputModel;
import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.session.SessionData;
import mobile.banking.util.ConfigUtil;
import mobile.banking.util.PreferenceUtil;
import mobile.banking.view.AmountInputLayout;
import mobile.banking.view.ValueRowComponent;

import static mobile.banking.DemandNoteTest.currentDestination;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DemandNoteRegistrationTest {

    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServerSupport.start();
        Robolectric.buildActivity(MainActivity.class).setup();   // the start fetches the config
        // The config arrives on another thread; waitFor idles the main looper for at most 500
        // rounds of 20 ms, about 10 s, until the value is non-zero.
        BankServerSupport.waitFor(() -> ConfigUtil.getValue("maximumPromissoryAmount") != 0);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Amount 25,000,000 by a company, then confirm on the information step. */
    private static RegisterDemandNoteActivity confirmInformation(String token) throws Exception {
        // Calls read the session's access token when they are sent, so it is set before the
        // activity opens.
        SessionData.accessToken = token;
        RegisterDemandNoteActivity activity = DemandNoteTest.open(1);
        ((AmountInputLayout) activity.findViewById(R.id.amountInput)).getAmountEditText().setText("25000000");
        activity.findViewById(R.id.nextButton).performClick();
        // Waits for the information step's option group to appear before choosing the company
        // option.
        BankServerSupport.waitFor(() -> activity.findViewById(R.id.optionsGroup) != null);
        activity.findViewById(R.id.companyOption).performClick();
        activity.findViewById(R.id.confirmButton).performClick();
        // Either outcome ends the wait: leaving the information step on success, or an alert when
        // the server refuses.
        BankServerSupport.waitFor(() -> currentDestination(activity) != R.id.registerDemandNoteDetailsInformationFragment
                || ShadowAlertDialog.getLatestAlertDialog() != null);
        return activity;
    }

    private static String value(RegisterDemandNoteActivity activity, int rowId) {
        // Reads the value text of a ValueRowComponent row on the current screen.
        return ((ValueRowComponent) activity.findViewById(rowId)).getContent().getValueTextView().getText().toString();
    }

    private static Fragment current(RegisterDemandNoteActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostDemandNote);
        // The nav host's primary navigation fragment is the fragment of the step now on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void registrationGoesFromAmountToPaymentWithServerAmounts() throws Exception {
        RegisterDemandNoteActivity activity = confirmInformation("access-1001");
        assertEquals(R.id.registerDemandNotePreviewFragment, currentDestination(activity));
        activity.popBack();   // back from the preview stays on the information step
        // Idling completes the pop before the destination is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.registerDemandNoteDetailsInformationFragment, currentDestination(activity));
        // Confirming again repeats the server request and returns to the preview.
        activity.findViewById(R.id.confirmButton).performClick();
        BankServerSupport.waitFor(() -> currentDestination(activity) == R.id.registerDemandNotePreviewFragment);
        assertEquals("25,000,000", value(activity, R.id.firstValueRow));
        // The third row shows the note's price, which appears again on the payment step.
        assertEquals("75,000", value(activity, R.id.thirdValueRow));
        assertEquals(activity.getString(R.string.identificationCode),
                ((ValueRowComponent) activity.findViewById(R.id.issuerIdRow)).getContent().getTitleTextView().getText().toString());

        activity.findViewById(R.id.confirmButton).performClick();   // agreement not checked
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.registerDemandNotePreviewFragment, currentDestination(activity));
        activity.findViewById(R.id.agreementCheckBox).performClick();
        activity.findViewById(R.id.confirmButton).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.registerDemandNotePaymentFragment, currentDestination(activity));
        assertEquals("75,000", value(activity, R.id.promissoryPriceRow));
        assertEquals("50,000", value(activity, R.id.commissionRow));
        // The total is price plus commission: 75,000 + 50,000 = 125,000.
        assertEquals("125,000", value(activity, R.id.totalAmountRow));
        // The description shows the amount grouped by thousands, with the rial unit attached
        // directly after it.
        assertTrue(((TextView) activity.findViewById(R.id.descriptionTextView)).getText().toString().contains("25,000,000ریال"));

        // a rial amount past the 32-bit range
        activity.navigate(new PaymentArgs(new PromissoryRequestResponseModel("REQ-9", new PromissoryRequestInputModel(3000000000L, "C"),
                null, null, null, 9000000L, 50000L, null)));
        // Idling lets the navigation to the payment step run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // 3,000,000,000 is above 2,147,483,647, the Int maximum, and the description still shows
        // it whole.
        assertTrue(((TextView) activity.findViewById(R.id.descriptionTextView)).getText().toString().contains("3,000,000,000ریال"));
    }

    @Test
    public void refusedRequestShowsTheServerMessage() throws Exception {
        RegisterDemandNoteActivity activity = confirmInformation("unknown");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("توکن نامعتبر است", shadowOf(dialog).getMessage().toString());
        assertEquals(R.id.registerDemandNoteDetailsInformationFragment, currentDestination(activity));
    }

    @Test
    public void previewSignsTheDigestWithTheKeptCertificate() throws Exception {
        RegisterDemandNoteActivity activity = confirmInformation("access-1001");
        RegisterDemandNotePreviewFragment preview = (RegisterDemandNotePreviewFragment) current(activity);
        assertThrows(NullPointerException.class, preview::signDocument);   // no certificate kept

        // Builds a 2048-bit RSA key pair and a self-signed certificate valid for one day
        // (86,400,000 ms), with subject and issuer the same name.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=0012345678");
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 86400000L), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256WithRSA").build(keys.getPrivate())));
        // Both are kept in the shape CertificateHelper reads: Base64 without line breaks of the
        // DER certificate and of the PKCS#8 encoded private key.
        PreferenceUtil.setStringValue("certificate", Base64.encodeToString(certificate.getEncoded(), Base64.NO_WRAP));
        PreferenceUtil.setStringValue("privateKey", Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.NO_WRAP));

        // The content that was signed is the PDF digest string from the server's request, taken as
        // UTF-8 bytes.
        byte[] digest = preview.getArgs().getPromissoryRequest().getPdfDigest().getBytes("UTF-8");
        // The signature from signDocument is Base64 CMS, and the digest bytes are supplied
        // separately here as its content.
        CMSSignedData signed = new CMSSignedData(new CMSProcessableByteArray(digest), Base64.decode(preview.signDocument(), Base64.NO_WRAP));
        SignerInformation signer = signed.getSignerInfos().getSigners().iterator().next();
        // Picks the certificate carried in the signature that matches the signer's identifier.
        X509CertificateHolder holder = (X509CertificateHolder) signed.getCertificates().getMatches(signer.getSID()).iterator().next();
        // Verification passes only if the signature over these digest bytes was made with the
        // private key matching that certificate.
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(holder)));
    }

    @Test
    public void resultSavesTheServersPdfAndSharesIt() throws Exception {
        SessionData.accessToken = "access-1001";
        RegisterDemandNoteActivity activity = DemandNoteTest.open(2);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostDemandNote);
        // Jumps straight to the result step with a finalize response holding the note id, without
        // going through the registration.
        host.getNavController().navigate(R.id.registerDemandNoteResultStatusFragment,
                new DemandNoteResultArgs(new PromissoryFinalizeResponseModel("1402-000101")).toBundle());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1402-000101", ((TextView) activity.findViewById(R.id.promissoryIdText)).getText().toString());

        // The action button is expected to save the note's PDF under documents in the app's files
        // folder and then start a share chooser.
        current(activity).requireView().findViewById(R.id.actionButton).performClick();
        File pdf = new File(activity.getFilesDir(), "documents/promissory_1402-000101.pdf");
        // Waits until the chooser has started; the test expects the file to be written by then.
        BankServerSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // A PDF begins with the %PDF header; ISO-8859-1 maps each byte to one char, so the header
        // text reads unchanged.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF-1.4"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the actual send Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
    }
}
