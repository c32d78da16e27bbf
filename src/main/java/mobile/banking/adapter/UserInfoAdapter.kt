/*
 * Binds one person per RecyclerView row. The item layout holds four TextRowComponent rows, found
 * by id; their value texts take the full name, address, formatted cell number and national code.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.rest.entity.UserInfoModel
import mobile.banking.util.PhoneUtil
import mobile.banking.view.TextRowComponent

/** One view_demand_user_info_item per person. */
class UserInfoAdapter(private val users: ArrayList<UserInfoModel>) : RecyclerView.Adapter<UserInfoAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_demand_user_info_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        val view = holder.itemView
        /**
         * findViewById runs on every bind, because the ViewHolder keeps no view references.
         */
        view.findViewById<TextRowComponent>(R.id.layoutFullName).binding.valueText.text = user.fullName
        view.findViewById<TextRowComponent>(R.id.layoutAddress).binding.valueText.text = user.address
        /**
         * Only the cell number is reformatted, through PhoneUtil. The other fields are shown as
         * they come.
         */
        view.findViewById<TextRowComponent>(R.id.layoutPhone).binding.valueText.text = PhoneUtil.formatPhoneNumber(user.cellNumber)
        view.findViewById<TextRowComponent>(R.id.layoutNationalCode).binding.valueText.text = user.nationalCode
    }

    override fun getItemCount() = users.size
}
