/*
 * Robolectric tests for two base screens. One covers MainActivity's title and support panel. The
 * other covers GeneralActivity's OK button, which submits only when validateInput returns null.
 * FormActivity is a minimal GeneralActivity whose validation message and submit count the second
 * test sets and reads directly.
 */
package mobile.banking;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void mainActivityStartsAndShowsSupportOnlyWhenAsked() throws Exception {
        // Starting sets serverBaseUrl to the server's address, and closing it at once means
        // MainActivity then runs with no server answering there.
        BankServerSupport.start().close();
        MainActivity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(plain, GeneralActivity.lastActivity);
        assertEquals(View.GONE, plain.findViewById(R.id.supportLayout).getVisibility());
        assertEquals(plain.getString(R.string.app_name), plain.getTitle().toString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.KEY_INTENT_NAVIGATE_TO_SUPPORT, "1");
        // With the navigate-to-support extra set, the support panel turns visible and shows the
        // phone number and email the test expects.
        MainActivity support = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, support.findViewById(R.id.supportLayout).getVisibility());
        assertEquals("02100000", ((TextView) support.findViewById(R.id.supportPhoneText)).getText().toString());
        assertEquals("callcenter@support.example", ((TextView) support.findViewById(R.id.supportEmailText)).getText().toString());
    }

    public static class FormActivity extends GeneralActivity {
        String problem = "bad";
        int submitted;

        @Override
        public void initViews() {
            // okButton must exist after initViews, because the test clicks it to drive
            // GeneralActivity's validate-then-submit path.
            okButton = new android.widget.Button(this);
            setContentView(okButton);
        }

        @Override
        public String validateInput() {
            // A non-null message blocks submit and is shown in an alert dialog, while null lets
            // submit run.
            return problem;
        }

        @Override
        public void submit() {
            submitted++;
        }
    }

    @Test
    public void okButtonSubmitsOnlyValidInput() {
        FormActivity form = Robolectric.buildActivity(FormActivity.class).setup().get();
        form.okButton.performClick();
        assertEquals(0, form.submitted);
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog text is exactly the string validateInput returned, with nothing added.
        assertEquals("bad", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());

        form.problem = null;
        form.okButton.performClick();
        // Clearing the message lets the same click reach submit once, so the count goes from 0 to
        // 1.
        assertEquals(1, form.submitted);
    }
}
