/*
 * Robolectric tests for the loan screens, run against a local MbsServer. setUp starts a new server
 * and tearDown closes it, so each test gets its own server. send fills in the loan number, clicks
 * OK and blocks until the activity either finishes or shows a dialog. dialogMessage then reads
 * that dialog's text. The tests cover a known loan and an unknown one, a closed server, parsing of
 * an installments answer, and the QR scanner's error-then-scan-again loop, where scan feeds
 * decoded codes through the scanner's own handler.
 */
package mobile.banking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import mob.banking.android.R;
import mobile.banking.activity.LoanInfoActivity;
import mobile.banking.activity.PayInstallmentForOtherActivity;
import mobile.banking.activity.ScanLoanQRCodeActivity;
import mobile.banking.domain.account.login.interactors.sessionkey.SessionKeyInteractor;
import mobile.banking.message.InstallmentListResponseMessage;
import mobile.banking.session.InstallmentInfo;
import mobile.banking.util.PreferenceUtil;
import mbsserver.MbsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    private MbsServer server;

    @Before
    public void setUp() throws Exception {
        // The server is built with the same generation-one session key the app's
        // SessionKeyInteractor gives. Its host and port are written to the mbs preferences, so the
        // client sends its requests to this local server.
        server = new MbsServer(new SessionKeyInteractor().getGen1SessionKey());
        PreferenceUtil.setStringValue("mbsHost", "127.0.0.1");
        PreferenceUtil.setIntValue("mbsPort", server.port());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static LoanInfoActivity send(String loanNumber) throws Exception {
        LoanInfoActivity activity = Robolectric.buildActivity(LoanInfoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.loanNumberEdit)).setText(loanNumber);
        activity.findViewById(R.id.okButton).performClick();
        // Waits for either outcome: a found loan finishes the activity, and an error shows a
        // dialog. Waiting on only one of these conditions would leave the other path waiting.
        BankServerSupport.waitFor(() -> activity.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null);
        return activity;
    }

    private static String dialogMessage() {
        // Reads the most recently shown dialog, so it must run right after send. If the last call
        // showed no dialog, an older dialog's text would come back instead.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void loanInfoComesBackFromTheServerAndOpensPayment() throws Exception {
        LoanInfoActivity activity = send("1402-LN-0001");
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayInstallmentForOtherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("مریم احمدی", next.getStringExtra("loan_name"));
        assertEquals("1402-LN-0001", next.getStringExtra("loan_number"));

        // A second activity in the same test. The unknown number does not finish it; the server's
        // not-found message appears in a dialog instead.
        send("1402-LN-9999");
        assertEquals("تسهیلاتی با این شماره نیست", dialogMessage());
    }

    @Test
    public void failedConnectionIsToldToTheUser() throws Exception {
        // Closing the server before send makes the connection fail. The activity reports this with
        // the connection_failed string rather than a server message.
        server.close();
        LoanInfoActivity activity = send("1402-LN-0001");
        assertEquals(activity.getString(R.string.connection_failed), dialogMessage());
    }

    @Test
    public void installmentRowsAreParsedFromTheServersAnswer() {
        // server.respond is called directly with a dollar-separated request, bypassing the
        // network, and the raw answer is parsed. Only rows containing '#' become installments,
        // giving two. The first has amount 5000000 and two payment dates. The second has delay 12,
        // and its date list holds one empty string, so an empty date field still yields a
        // one-element list.
        InstallmentListResponseMessage message = new InstallmentListResponseMessage(server.respond("1$7$installments$1402-LN-0001"));
        assertEquals("1402-LN-0001", message.getLoanNumber());
        assertEquals(2, message.getInstallmentInfos().size());   // the summary elements have no '#'
        InstallmentInfo paid = message.getInstallmentInfos().get(0);
        assertEquals("5000000", paid.getAmount());
        assertEquals(Arrays.asList("1402/01/04", "1402/01/05"), paid.getPaymentDate());
        InstallmentInfo delayed = message.getInstallmentInfos().get(1);
        assertEquals("12", delayed.getDelayedPayment());
        assertEquals(Collections.singletonList(""), delayed.getPaymentDate());
    }

    @Test
    public void unreadableQrCodeShowsTheErrorAndScansAgain() throws Exception {
        ScanLoanQRCodeActivity activity = Robolectric.buildActivity(ScanLoanQRCodeActivity.class).setup().get();
        // Scanning two codes in a row checks that, after the error is dismissed, the scanner takes
        // another code and shows the error again instead of staying stuck or closing.
        for (String code : new String[]{"not a loan code", "a second code"}) {
            scan(activity.getDbvScanner().getBarcodeView(), code);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(R.string.QRCodeError), dialogMessage());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work that the button click posted before the dialog and activity state are
            // checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(!dialog.isShowing() && !activity.isFinishing());   // back to scanning
        }
    }

    /** Hands a decoded code to the scanner as its decoder thread does. */
    private static void scan(BarcodeView scanner, String code) throws Exception {
        // resultHandler is private in BarcodeView, so reflection reaches the handler its decoder
        // thread posts to. getDeclaredField throws NoSuchFieldException if the field is absent.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(scanner)).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // The posted message is only handled when the main looper runs. Idling here means the
        // result has been processed before scan returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
