package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import menu.MenuItem;
import mobile.banking.adapter.RowAdapter;

/** A screen whose list shows its menu items; a clicked row goes to onListItemClick. */
public abstract class AbstractListActivity extends GeneralActivity {

    public ListView listView;
    public RowAdapter listAdapter;

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public abstract int getRowLayout();

    /** Adapters of the screen's own; without them the list shows getMenuItems. */
    public abstract ArrayList<RowAdapter> createAdapter();

    public abstract ArrayList<MenuItem> getMenuItems();

    public abstract void onListItemClick(AdapterView<?> adapterView, View v, int position, long id);

    /** Fills the list and shows it once it has rows. */
    @Override
    public void initListeners() {
        super.initListeners();
        ArrayList<RowAdapter> adapters = createAdapter();
        listAdapter = adapters != null && !adapters.isEmpty() ? adapters.get(0) : new RowAdapter(this, getMenuItems(), getRowLayout());
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this::onListItemClick);
        listView.setVisibility(listAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
