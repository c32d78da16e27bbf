/*
 * Robolectric tests for the bill payment menus: the QR-code button and recent-bill list of
 * BillPaymentMenuActivity, and the main, special-organization and mobile-bill entries of
 * BillActivity. Each test builds an activity from an Intent carrying a "BILL_TYPE_PAYMENT" extra
 * and reads the Intent that a click starts through Robolectric's shadow. Type 0 leads to the
 * deposit payment screen and passes the "deposit" extra on. Type 1, or no type at all, leads to
 * the general payment screen, with the mobile number and bill id passed through.
 */
package mobile.banking;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;

import mob.banking.android.R;
import mobile.banking.activity.BillActivity;
import mobile.banking.activity.BillPaymentActivity;
import mobile.banking.activity.BillPaymentMenuActivity;
import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.activity.SpecialOrganizationActivity;
import mobile.banking.util.BillUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillMenuTest {

    /**
     * Builds a fresh menu from the given Intent, clicks its QR button and returns the Intent that
     * click started, or null if none was started.
     */
    private static Intent nextAfterQrButton(Intent start) {
        BillPaymentMenuActivity menu = Robolectric.buildActivity(BillPaymentMenuActivity.class, start).setup().get();
        menu.findViewById(R.id.buttonMenuQrCode).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void qrButtonOpensThePaymentScreenForTheBillType() {
        Intent general = new Intent(RuntimeEnvironment.getApplication(), BillPaymentMenuActivity.class)
                .putExtra("BILL_TYPE_PAYMENT", 1).putExtra("mobileNumber", "09120000000").putExtra("billId", "12345");
        Intent next = nextAfterQrButton(general);
        assertEquals(BillPaymentActivity.class.getName(), next.getComponent().getClassName());
        // The QR path sets BILL_TYPE to the QRCode ordinal, so the payment screen knows how the
        // bill was entered.
        assertEquals(BillUtil.PaymentBillType.QRCode.ordinal(), next.getIntExtra("BILL_TYPE", -1));
        assertEquals("09120000000", next.getStringExtra("mobileNumber"));
        assertEquals("12345", next.getStringExtra("billId"));
        assertFalse(next.hasExtra("deposit"));

        Intent deposit = new Intent(RuntimeEnvironment.getApplication(), BillPaymentMenuActivity.class)
                .putExtra("BILL_TYPE_PAYMENT", 0).putExtra("deposit", (Serializable) "0101-22");
        next = nextAfterQrButton(deposit);
        assertEquals(DepositBillPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0101-22", next.getSerializableExtra("deposit"));

        // with no extras at all, the general payment screen
        next = nextAfterQrButton(new Intent(RuntimeEnvironment.getApplication(), BillPaymentMenuActivity.class));
        assertEquals(BillPaymentActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recentBillOpensTheMenusPaymentScreenByItsId() {
        // Seeds one recent bill as JSON in the "bills" preferences before the menu starts, so its
        // recent list has a row to click; commit returns once the value is written.
        RuntimeEnvironment.getApplication().getSharedPreferences("bills", 0).edit()
                .putString("recentBills", "[{\"billId\":\"1234567890\"}]").commit();
        // Both bill types are checked. The recent bill opens the same screen the menu's type
        // chooses, with BILL_TYPE set to the BILL_ID ordinal.
        for (int type : new int[]{0, 1}) {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), BillPaymentMenuActivity.class).putExtra("BILL_TYPE_PAYMENT", type);
            BillPaymentMenuActivity menu = Robolectric.buildActivity(BillPaymentMenuActivity.class, start).setup().get();
            ((ViewGroup) menu.findViewById(R.id.fragment_recently)).getChildAt(2).performClick();   // the list, under the fragment tag's id: title, empty text, then the bill
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals((type == 0 ? DepositBillPaymentActivity.class : BillPaymentActivity.class).getName(), next.getComponent().getClassName());
            assertEquals(BillUtil.PaymentBillType.BILL_ID.ordinal(), next.getIntExtra("BILL_TYPE", -1));
            assertEquals("1234567890", next.getStringExtra("billId"));
        }
    }

    @Test
    public void billActivityMenuOpensItsScreens() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class)
                .putExtra("BILL_TYPE_PAYMENT", 1).putExtra("deposit", (Serializable) "0101-22");
        BillActivity activity = Robolectric.buildActivity(BillActivity.class, start).setup().get();
        // Runs posted main-looper work so the title and recent-bills list are filled in before
        // they are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.main_BillPayment),
                ((TextView) activity.findViewById(R.id.activityTitleTextview)).getText().toString());
        // This test stores no recent bills, so the empty text is expected to be on screen.
        assertTrue(activity.findViewById(R.id.recentBillsEmpty).isShown());

        activity.findViewById(R.id.viewMainBill).performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillPaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The main bill entry is checked against the literal BILL_TYPE 2, not against a
        // PaymentBillType ordinal as elsewhere in this class.
        assertEquals(2, payment.getIntExtra("BILL_TYPE", -1));

        activity.findViewById(R.id.viewSpecialBill).performClick();
        Intent special = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecialOrganizationActivity.class.getName(), special.getComponent().getClassName());
        // The deposit from the starting Intent is handed on unchanged to the special-organization
        // screen.
        assertEquals("0101-22", special.getSerializableExtra("deposit"));

        activity.findViewById(R.id.viewMobileBill).performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostBill);
        // The mobile bill entry moves inside BillActivity's own nav host instead of starting
        // another activity, so no started Intent is read here.
        assertEquals(R.id.MCIBillInformationFragment, host.getNavController().getCurrentDestination().getId());

        // back returns to the menu, and back from the menu closes the screen
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Idling lets the back navigation settle before the current destination is read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.billPaymentMenuFragment, host.getNavController().getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
