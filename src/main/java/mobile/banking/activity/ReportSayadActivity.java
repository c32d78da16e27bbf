/*
 * Shows a menu of four Sayad report kinds (register, confirm, transfer and give-back) and opens
 * the matching report list screen when one is tapped. getMenuItems builds the rows from
 * SayadReportType values and gives the first and last rows rounded-corner backgrounds.
 * onListItemClick reads the tapped row back from the list adapter and maps its type through
 * SayadReportType.Companion.from to an activity class. initListeners hides the Chakad header and
 * row and the Sayad header from the shared layout before the base class wires its listeners.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import sayad.SayadReportType;
import mob.banking.android.gardesh.R;
import mobile.banking.adapter.RowAdapter;
import menu.MenuItem;

public class ReportSayadActivity extends AbstractListActivity {

    @Override
    public void initViews() {

        setContentView(R.layout.activity_sayad_report);
        setListView(listView = findViewById(R.id.main_list_view));
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.sayadSystem);
    }

    @Override
    public int getRowLayout() {
        return R.layout.view_simple_row_ui;
    }

    @Override
    public void initListeners() {
        RelativeLayout chakadHeader = findViewById(R.id.chakad_header);
        RelativeLayout chakadRow = findViewById(R.id.chakad_row);
        chakadHeader.setVisibility(View.GONE);
        chakadRow.setVisibility(View.GONE);
        RelativeLayout sayadHeader = findViewById(R.id.sayad_header);
        sayadHeader.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        super.initListeners();
    }

    @Override
    public ArrayList<RowAdapter> createAdapter() {
        return null;
    }

    @Override
    public void onListItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // The position indexes the adapter's items, and the click is ignored when the adapter
        // holds no item list.
        MenuItem item = (MenuItem) (listAdapter.items != null ? listAdapter.items.get(position) : null);
        if (item != null) {
            Class<?> activityClass = null;
            try {
                // The row's stored type is turned back into a report type, so each of the four
                // cases picks its own list screen.
                switch (SayadReportType.Companion.from(item.type)) {
                    case REGISTER:
                        activityClass = SayadRegisterReportListActivity.class;
                        break;
                    case CONFIRM:
                        activityClass = SayadConfirmReportListActivity.class;
                        break;
                    case TRANSFER:
                        activityClass = SayadTransferReportListActivity.class;
                        break;
                    case GIVEBACK:
                        activityClass = SayadGiveBackReportListActivity.class;
                        break;
                }
            } catch (Exception e) {
                e.getMessage();
            }
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
        }
    }

    @Override
    public ArrayList<MenuItem> getMenuItems() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();

        menuItems.add(SayadReportType.REGISTER.toMenuItem());
        menuItems.add(SayadReportType.CONFIRM.toMenuItem());
        menuItems.add(SayadReportType.TRANSFER.toMenuItem());
        menuItems.add(SayadReportType.GIVEBACK.toMenuItem());

        // With the four entries above, index 0 (register) gets the top-corner background and index
        // 3 (give-back) gets the bottom-corner one.
        menuItems.get(0).backgroundRes = R.drawable.listbox_item_menu_top_corner;
        menuItems.get(menuItems.size() - 1).backgroundRes = R.drawable.listbox_item_menu_bottom_corner;

        return menuItems;
    }
}
