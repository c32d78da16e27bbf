/*
 * Binds a list of endorsements to RecyclerView rows. Each row's layout inflates to a
 * TextRowComponent; its binding takes the two names as the title and the date as the value.
 */
package mobile.banking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.rest.entity.EndorsementInfoModel
import mobile.banking.view.TextRowComponent

/** One row per endorsement: who endorsed the note to whom, and its date. */
class EndorsementAdapter(private val endorsements: ArrayList<EndorsementInfoModel>) : RecyclerView.Adapter<EndorsementAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_endorsement_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val endorsement = endorsements[position]
        /**
         * The cast fails unless the root of view_endorsement_item is a TextRowComponent.
         */
        val row = holder.itemView as TextRowComponent
        /**
         * The names go through string templates, so a null name shows as the text "null".
         */
        row.binding.titleText.text = "${endorsement.endorserFullName} به ${endorsement.recipientFullName}"
        row.binding.valueText.text = endorsement.endorsementDate
    }

    override fun getItemCount() = endorsements.size
}
