/*
 * Builds a full-screen ListView in code over the subclass's getItems. Its adapter lets each item
 * draw its own row and say whether it can be clicked.
 */
package mobile.banking.activity

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import mobile.banking.view.listview.IItem

/** A screen listing getItems(); a click on an enabled row goes to handleItemClick. */
abstract class ParentSettingListActivity : GeneralActivity() {

    lateinit var adapter: BaseAdapter

    abstract fun getItems(): ArrayList<IItem>

    abstract fun handleItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long)

    override fun setUpContent() {
        // getItems runs once here. The adapter reads this same list object, not a copy.
        val items = getItems()
        adapter = object : BaseAdapter() {
            override fun getCount() = items.size
            override fun getItem(position: Int) = items[position]
            override fun getItemId(position: Int) = position.toLong()
            // ListView does not call the click listener for rows whose item reports itself
            // disabled.
            override fun isEnabled(position: Int) = items[position].isEnabled()
            // convertView is ignored, so each row's view comes from its item's getView every time.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = items[position].getView(parent)
        }
        val list = ListView(this)
        list.adapter = adapter
        list.setOnItemClickListener { parent, view, position, id -> handleItemClick(parent, view, position, id) }
        setContentView(list)
    }
}
