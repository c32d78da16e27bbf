/*
 * Feeds a ListView with rows inflated from one given layout. Each row is filled from a MenuItem's
 * title resource and, when one is set, its background resource.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import menu.MenuItem;
import mob.banking.android.R;

/** Menu rows, each the row layout with its title and background. */
public class RowAdapter extends BaseAdapter {

    /**
     * The list is typed with a wildcard, but getView casts each element to MenuItem, so only
     * MenuItem lists can be shown.
     */
    public ArrayList<?> items;
    private final Context context;
    private final int rowLayout;

    public RowAdapter(Context context, ArrayList<?> items, int rowLayout) {
        this.context = context;
        this.items = items;
        this.rowLayout = rowLayout;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, and AbstractListActivity reads that count to hide the
        // list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; only a new row is inflated from rowLayout.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(rowLayout, parent, false);
        MenuItem item = (MenuItem) items.get(position);
        ((TextView) row.findViewById(R.id.rowTitleText)).setText(item.titleRes);
        // A value of 0 means no background, and the row keeps whatever background it already has.
        if (item.backgroundRes != 0) {
            row.setBackgroundResource(item.backgroundRes);
        }
        return row;
    }
}
