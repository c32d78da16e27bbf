/*
 * Robolectric tests for RegisterDemandNoteActivity against the test bank server, covering the
 * amount step, the note list, note details and the certificate inquiry. The
 * "demandNoteDestination" extra picks the starting step: 1 opens the amount step and 2 opens the
 * list of notes. The access token set before each open decides the server's answer: two notes for
 * "access-1001", none for "access-1003", and an error for "unknown". open and currentDestination
 * are also used by DemandNoteRegistrationTest.
 */
package mobile.banking;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import bankserver.BankServer;
import mob.banking.android.R;
import mobile.banking.activity.MainActivity;
import mobile.banking.activity.RegisterDemandNoteActivity;
import mobile.banking.session.SessionData;
import mobile.banking.util.ConfigUtil;
import mobile.banking.util.PreferenceUtil;
import mobile.banking.view.AmountInputLayout;
import mobile.banking.view.DemandSectionLayout;
import mobile.banking.view.TextRowComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DemandNoteTest {

    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServerSupport.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Starts the activity with the given destination extra and runs it through setup to the
     * resumed state.
     */
    static RegisterDemandNoteActivity open(int destination) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterDemandNoteActivity.class)
                .putExtra("demandNoteDestination", destination);
        return Robolectric.buildActivity(RegisterDemandNoteActivity.class, intent).setup().get();
    }

    /**
     * The nav controller's current destination id identifies the step on screen.
     */
    static int currentDestination(RegisterDemandNoteActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostDemandNote);
        return host.getNavController().getCurrentDestination().getId();
    }

    private static String value(RegisterDemandNoteActivity activity, int rowId) {
        // Reads the value text from a TextRowComponent through its binding.
        return ((TextRowComponent) activity.findViewById(rowId)).getBinding().valueText.getText().toString();
    }

    @Test
    public void amountStepKeepsToTheConfiguredLimits() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();   // the start fetches the config
        // Until the fetched config arrives, the maximum reads 0.
        BankServerSupport.waitFor(() -> ConfigUtil.getValue("maximumPromissoryAmount") != 0);
        RegisterDemandNoteActivity activity = open(1);
        assertEquals(R.id.registerDemandNoteAmountFragment, currentDestination(activity));
        AmountInputLayout input = activity.findViewById(R.id.amountInput);
        // Before any input, the error line already shows the 1,000,000 minimum.
        assertTrue(input.getErrorTextView().getText().toString().contains("1,000,000"));

        // 999,999 is one below the minimum and 500,000,001 one above the maximum, so both stay on
        // the amount step with the error visible.
        for (String amount : new String[]{"999999", "500000001"}) {
            input.getAmountEditText().setText(amount);
            activity.findViewById(R.id.nextButton).performClick();
            assertEquals(View.VISIBLE, input.getErrorTextView().getVisibility());
            assertEquals(R.id.registerDemandNoteAmountFragment, currentDestination(activity));
        }
    }

    @Test
    public void myNotesShowNotesNoneOrError() throws Exception {
        SessionData.accessToken = "access-1001";
        RegisterDemandNoteActivity activity = open(2);
        assertEquals(R.id.registerDemandNoteListFragment, currentDestination(activity));
        TextView empty = activity.findViewById(R.id.emptyView);
        android.widget.LinearLayout list = activity.findViewById(R.id.listContainer);
        // Waits until both of the server's notes have been added as rows to the list.
        BankServerSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The first row shows the note's amount grouped by thousands.
        assertEquals("25,000,000", ((TextRowComponent) list.getChildAt(0)).getBinding().valueText.getText().toString());

        SessionData.accessToken = "access-1003";
        RegisterDemandNoteActivity none = open(2);
        // With no notes, the empty view shows and the list container is hidden.
        BankServerSupport.waitFor(() -> none.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.listContainer).getVisibility());

        SessionData.accessToken = "unknown";
        RegisterDemandNoteActivity failed = open(2);
        TextView loading = failed.findViewById(R.id.loadingView);
        // A failed fetch puts the loading_error text in the loading view and keeps the empty view
        // hidden, so a failure does not look like an empty list.
        BankServerSupport.waitFor(() -> loading.getText().toString().equals(failed.getString(R.string.loading_error)));
        assertEquals(failed.getString(R.string.loading_error), loading.getText().toString());
        assertEquals(View.GONE, failed.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void noteDetailsShowPeopleOnlyWhenThereAreAny() throws Exception {
        SessionData.accessToken = "access-1001";
        RegisterDemandNoteActivity activity = open(2);
        android.widget.LinearLayout list = activity.findViewById(R.id.listContainer);
        BankServerSupport.waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        // Waits for the details step to lay out its rows before reading them.
        BankServerSupport.waitFor(() -> activity.findViewById(R.id.amountRow) != null);
        assertEquals(R.id.registerDemandNoteDetailsFragment, currentDestination(activity));
        assertEquals("25,000,000", value(activity, R.id.amountRow));
        assertEquals("25,000,000", value(activity, R.id.detailAmountRow));
        assertEquals("1403/06/31", value(activity, R.id.dueDateRow));
        DemandSectionLayout guarantors = activity.findViewById(R.id.guarantorLayout);
        assertEquals(View.VISIBLE, guarantors.getVisibility());
        // The guarantor section's title ends with the count in brackets, here one guarantor.
        assertTrue(guarantors.getTitleTextView().getText().toString().endsWith("(1)"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.endorsementLayout).getVisibility());

        // After going back, the list view is looked up again and waited on until it holds two
        // rows.
        activity.popBack();
        BankServerSupport.waitFor(() -> activity.findViewById(R.id.listContainer) != null
                && ((android.widget.LinearLayout) activity.findViewById(R.id.listContainer)).getChildCount() == 2);
        ((android.widget.LinearLayout) activity.findViewById(R.id.listContainer)).getChildAt(1).performClick();
        BankServerSupport.waitFor(() -> activity.findViewById(R.id.amountRow) != null);
        // The second note shows the on-demand text as its due date; with neither guarantors nor
        // endorsements, both sections are GONE.
        assertEquals(activity.getString(R.string.demandNote_OnDemand), value(activity, R.id.dueDateRow));
        assertEquals(View.GONE, activity.findViewById(R.id.guarantorLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.endorsementLayout).getVisibility());

        // The primary action goes straight to the account step, with no wait on the server.
        activity.findViewById(R.id.primaryActionButton).performClick();
        assertEquals(R.id.registerDemandNoteAccountFragment, currentDestination(activity));
    }

    @Test
    public void certificateInquiryOpensAmountOrTellsWhy() throws Exception {
        // ServiceHolder sends this ANDROID_ID as the device id header on every call.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-allowed");
        SessionData.accessToken = "access-1001";
        RegisterDemandNoteActivity activity = open(2);
        // The secondary action runs the certificate inquiry; when it is allowed, the amount step
        // opens.
        activity.findViewById(R.id.secondaryActionButton).performClick();
        BankServerSupport.waitFor(() -> currentDestination(activity) == R.id.registerDemandNoteAmountFragment);
        assertEquals(R.id.registerDemandNoteAmountFragment, currentDestination(activity));
        activity.popBack();   // back from the amount step stays on the list
        // Idling completes the pop before the destination is checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.registerDemandNoteListFragment, currentDestination(activity));

        SessionData.accessToken = "access-1003";
        RegisterDemandNoteActivity refused = open(2);
        refused.findViewById(R.id.secondaryActionButton).performClick();
        // For access-1003 the inquiry is refused with an alert, and the screen stays on the list.
        BankServerSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(org.robolectric.Shadows.shadowOf(dialog).getMessage().toString().contains("گواهی امضای دیجیتال"));
        assertEquals(R.id.registerDemandNoteListFragment, currentDestination(refused));

        // the connection drops in the middle of the answer
        try (ServerSocket dropping = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Answers each connection with a 200 that promises 99 body bytes but sends only one,
            // then shuts its output, so the client reaches end of stream partway through the body.
            new Thread(() -> {
                // Loops until the try-with-resources closes the server socket; accept then throws,
                // the exception is caught, and the loop ends.
                while (!dropping.isClosed()) {
                    try (Socket socket = dropping.accept()) {
                        socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 99\r\n\r\n{".getBytes());
                        socket.shutdownOutput();
                        socket.setSoTimeout(2000);
                        // Reads the client's bytes until it closes or 2 s pass before closing,
                        // since closing with unread input can reset the connection before the
                        // short reply is read.
                        while (socket.getInputStream().read() != -1) { }
                    } catch (IOException ignored) { }
                }
            }).start();
            // ServiceHolder reads serverBaseUrl whenever it builds a Retrofit instance, so calls
            // from here on go to the local socket.
            PreferenceUtil.setStringValue("serverBaseUrl", "http://127.0.0.1:" + dropping.getLocalPort() + "/");
            RegisterDemandNoteActivity dropped = open(2);
            dropped.findViewById(R.id.secondaryActionButton).performClick();
            // A new alert, different from the refusal one, marks the failed inquiry.
            BankServerSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
            assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
            assertEquals(R.id.registerDemandNoteListFragment, currentDestination(dropped));
            // Calls to this socket all fail, so the list's loading view shows the loading error
            // too.
            assertEquals(dropped.getString(R.string.loading_error), ((TextView) dropped.findViewById(R.id.loadingView)).getText().toString());
        }
    }
}
