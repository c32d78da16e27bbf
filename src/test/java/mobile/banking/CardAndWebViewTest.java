/*
 * Robolectric tests for two screens. CVV2Activity reads a card's CVV2 and either returns it or
 * also saves the card in AppContext's cardManager. WebViewActivity shows inline HTML or loads a
 * URL. The CVV2 input is checked on click: 123 and 4567 are accepted, while 12 and 12a leave the
 * screen open with an alert. The web view tests check which source is used when both, one or
 * neither is given.
 */
package mobile.banking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import core.AppContext;
import mob.banking.android.R;
import mobile.banking.activity.CVV2Activity;
import mobile.banking.activity.WebViewActivity;
import model.CardRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardAndWebViewTest {

    /**
     * Starts CVV2Activity with the given string as its "card" extra and runs it through setup.
     */
    private static CVV2Activity startCvv2(String card) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CVV2Activity.class).putExtra("card", card);
        return Robolectric.buildActivity(CVV2Activity.class, intent).setup().get();
    }

    @Test
    public void cvv2OkReturnsItAndSaveAlsoStoresTheCard() {
        CVV2Activity ok = startCvv2("6037991234567890");
        // The 16-digit number is shown in four groups of four joined by hyphens.
        assertEquals("6037-9912-3456-7890", ((TextView) ok.findViewById(R.id.cvv2HintTextView2)).getText().toString());
        ((EditText) ok.findViewById(R.id.CVV2EditText)).setText("123");
        ok.findViewById(R.id.buttonOK).performClick();
        assertTrue(ok.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ok).getResultCode());
        assertEquals("123", shadowOf(ok).getResultIntent().getStringExtra("cvv2"));
        // Plain OK only returns the CVV2 and leaves the card manager empty; only the save button
        // stores the card.
        assertTrue(AppContext.getInstance().cardManager.cards().isEmpty());

        CVV2Activity save = startCvv2("6037991234567890");
        ((EditText) save.findViewById(R.id.CVV2EditText)).setText("4567");
        save.findViewById(R.id.buttonOKSave).performClick();
        assertEquals("4567", shadowOf(save).getResultIntent().getStringExtra("cvv2"));
        List<CardRequest> cards = AppContext.getInstance().cardManager.cards();
        assertEquals(1, cards.size());
        // The stored CardRequest keeps the number without hyphens, together with the CVV2 that was
        // entered.
        assertEquals("6037991234567890", cards.get(0).number);
        assertEquals("4567", cards.get(0).cvv2);
    }

    @Test
    public void invalidCvv2KeepsTheScreenAndANonCardClosesIt() {
        for (String input : new String[]{"12", "12a"}) {
            CVV2Activity activity = startCvv2("6037991234567890");
            ((EditText) activity.findViewById(R.id.CVV2EditText)).setText(input);
            activity.findViewById(R.id.buttonOKSave).performClick();
            assertFalse(activity.isFinishing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Both bad inputs give the same account_Alert6 message, and the card list stays empty
            // afterwards.
            assertEquals(activity.getString(R.string.account_Alert6), shadowOf(dialog).getMessage().toString());
        }
        assertTrue(AppContext.getInstance().cardManager.cards().isEmpty());
        // A four-digit card string makes the screen finish during setup, before any input.
        assertTrue(startCvv2("1234").isFinishing());
    }

    private static ShadowWebView startWebView(String html, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_view_hint_title", "قوانین")
                .putExtra("web_view_hint_value", html)
                .putExtra("web_view_hint_url", url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("قوانین", ((TextView) activity.findViewById(R.id.activityTitleTextview)).getText().toString());
        // Every web view this helper starts has JavaScript turned off, whatever content it is
        // given.
        assertFalse(activity.webView.getSettings().getJavaScriptEnabled());
        return shadowOf(activity.webView);
    }

    @Test
    public void webViewLoadsHtmlThenUrlThenNothing() {
        ShadowWebView html = startWebView("<p>متن</p>", "http://localhost/x");
        // When HTML is given, it is loaded with the asset folder as base URL and the URL extra is
        // not loaded at all.
        assertEquals("file:///android_asset/", html.getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<p>متن</p>", html.getLastLoadDataWithBaseURL().data);
        assertNull(html.getLastLoadedUrl());

        ShadowWebView url = startWebView(null, "http://localhost/x");
        // With null HTML, the URL extra is loaded instead.
        assertEquals("http://localhost/x", url.getLastLoadedUrl());
        assertNull(url.getLastLoadDataWithBaseURL());

        // Empty HTML and a null URL leave the view with nothing loaded by either path.
        ShadowWebView none = startWebView("", null);
        assertNull(none.getLastLoadedUrl());
        assertNull(none.getLastLoadDataWithBaseURL());
    }
}
