/*
 * Robolectric tests for the Sayad cheque screens, run without a server. They check that report
 * menu rows open their report lists, that the inquiry menu shows rows by user type and opens their
 * screens, and that the cheque status screen is built from an Intent extra. rowIds reads a menu's
 * row ids after confirming that a header comes first. The inquiry test sets the static SessionData
 * user flags and puts them back to false, since they outlive a test.
 */
package mobile.banking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.activity.ComposeActivity;
import mobile.banking.activity.ReportSayadActivity;
import mobile.banking.activity.SayadChequeInquiryBaseTypeActivity;
import mobile.banking.activity.SayadChequeInquiryMenuActivity;
import mobile.banking.activity.SayadChequeStatusActivity;
import mobile.banking.activity.SayadConfirmReportListActivity;
import mobile.banking.activity.SayadGiveBackReportListActivity;
import mobile.banking.activity.SayadRegisterReportListActivity;
import mobile.banking.activity.SayadTransferReportListActivity;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.session.SessionData;
import mobile.banking.view.listview.HeaderItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SayadTest {

    @Test
    public void reportMenuRowsOpenTheirReportLists() {
        ReportSayadActivity activity = Robolectric.buildActivity(ReportSayadActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.main_list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        List<Class<?>> screens = Arrays.asList(SayadRegisterReportListActivity.class, SayadConfirmReportListActivity.class,
                SayadTransferReportListActivity.class, SayadGiveBackReportListActivity.class);
        for (int i = 0; i < screens.size(); i++) {
            // Row i is expected to open screens[i], in the order register, confirm, transfer and
            // give back. getNextStartedActivity takes the intent off the queue, so each pass sees
            // only its own click.
            list.performItemClick(null, i, i);
            assertEquals(screens.get(i).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static List<Integer> rowIds(SayadChequeInquiryMenuActivity activity) {
        List<Integer> ids = new ArrayList<>();
        // Starts at position 1 because position 0 holds the header, which is asserted next.
        for (int i = 1; i < activity.adapter.getCount(); i++) ids.add(((BaseMenuModel) activity.adapter.getItem(i)).id);
        assertTrue(activity.adapter.getItem(0) instanceof HeaderItem);
        return ids;
    }

    @Test
    public void inquiryMenuKeepsEachUsersRowsAndOpensTheirScreens() {
        SessionData.paymentUser = false;
        SessionData.generalUserLoggedIn = false;
        SayadChequeInquiryMenuActivity full = Robolectric.buildActivity(SayadChequeInquiryMenuActivity.class).setup().get();
        // With neither flag set, all seven rows appear: ids 26 to 31 and 33.
        assertEquals(Arrays.asList(26, 27, 28, 29, 30, 31, 33), rowIds(full));
        // The first menu row uses the top-corner background.
        assertEquals(R.drawable.listbox_item_menu_top_corner, ((BaseMenuModel) full.adapter.getItem(1)).backgroundRes);
        // The list is taken as the first child of the activity's content view.
        ListView list = (ListView) ((android.view.ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        // Position 2 is the second menu row, id 27, because position 0 is the header. That id
        // travels as the inquiry-request extra.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Intent byExporter = shadowOf(full).getNextStartedActivity();
        assertEquals(SayadChequeInquiryBaseTypeActivity.class.getName(), byExporter.getComponent().getClassName());
        assertEquals(27, byExporter.getIntExtra("CHEQUE_INQUIRY_REQUEST_MODEL", 0));
        // Position 7 is the last row, id 33. It opens ComposeActivity with a start destination
        // instead of the inquiry screen.
        list.performItemClick(list.getAdapter().getView(7, null, list), 7, 7);
        Intent owners = shadowOf(full).getNextStartedActivity();
        assertEquals(ComposeActivity.class.getName(), owners.getComponent().getClassName());
        assertEquals("InquiryChequeOwnerStatus", owners.getStringExtra("composeStartDestination"));

        SessionData.paymentUser = true;
        // A payment user sees only ids 31 and 33, and a general user only 26 to 29.
        assertEquals(Arrays.asList(31, 33), rowIds(Robolectric.buildActivity(SayadChequeInquiryMenuActivity.class).setup().get()));
        SessionData.paymentUser = false;
        SessionData.generalUserLoggedIn = true;
        assertEquals(Arrays.asList(26, 27, 28, 29), rowIds(Robolectric.buildActivity(SayadChequeInquiryMenuActivity.class).setup().get()));
        // Resets the flag so later tests start from the default menu.
        SessionData.generalUserLoggedIn = false;
    }

    @Test
    public void chequeStatusShowsTheHandedResponse() {
        ArrayList<SayadChequeInquiryResponseModel.Holder> holders = new ArrayList<>(Arrays.asList(
                new SayadChequeInquiryResponseModel.Holder("علی رضایی", "0012345678"),
                new SayadChequeInquiryResponseModel.Holder("شرکت نمونه", "10101234567")));
        // The response extra holds cheque info with amount 150000000 and two holders, plus the
        // bank name and logo extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SayadChequeStatusActivity.class)
                .putExtra("bankName", "بانک نمونه").putExtra("bankLogo", R.drawable.app_icon)
                .putExtra("CHEQUE_INQUIRY_RESPONSE_MODEL", new SayadChequeInquiryResponseModel(new SayadChequeInquiryResponseModel.ChequeInfo(
                        "1234567890123456", "12", "345678", 150000000L, "1403/02/01", "اجاره", holders)));
        SayadChequeStatusActivity activity = Robolectric.buildActivity(SayadChequeStatusActivity.class, intent).setup().get();
        assertEquals("بانک نمونه", ((TextView) activity.findViewById(R.id.bankNameText)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bankLogoImage).getVisibility());
        // The amount is shown with thousands separators: 150000000 becomes "150,000,000".
        assertEquals("150,000,000", ((TextView) activity.findViewById(R.id.amountText)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.holdersRecycler)).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.chequeStatusReceipt), activity.titleText.getText().toString());
        // The activity sets RESULT_OK while it opens, before any user action.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The header action image finishes the activity.
        activity.headerActionImage.performClick();
        assertTrue(activity.isFinishing());

        // Without any extras the activity still opens, and the amount text stays empty.
        SayadChequeStatusActivity empty = Robolectric.buildActivity(SayadChequeStatusActivity.class).setup().get();
        assertEquals("", ((TextView) empty.findViewById(R.id.amountText)).getText().toString());
    }
}
