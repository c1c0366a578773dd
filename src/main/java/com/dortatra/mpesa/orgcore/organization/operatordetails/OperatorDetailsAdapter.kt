/*
 * Shows operator details as a list of title and subtitle rows in a RecyclerView. Rows are inflated
 * from item_operator_details, and onBindViewHolder hands the item at each position to the holder's
 * bindContent. Calling setOperatorDetailsList swaps in a new list and redraws every row.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.ItemOperatorDetailsBinding

class OperatorDetailsAdapter(data: List<OperatorItem>) :
    RecyclerView.Adapter<OperatorDetailsAdapter.OperatorDetailsViewHolder>() {

    private var operatorDetailsList: List<OperatorItem> = data

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OperatorDetailsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_operator_details,
            parent,
            false
        )
        return OperatorDetailsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return operatorDetailsList.size
    }

    override fun onBindViewHolder(holder: OperatorDetailsViewHolder, position: Int) {
        holder.bindContent(operatorDetailsList[position])
    }

    fun setOperatorDetailsList(details: List<OperatorItem>) {
        operatorDetailsList = details
        // No diff is computed, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }

    /**
     * title holds a string resource id, while subtitle is a TextResource applied through the
     * commons setText extension.
     */
    data class OperatorItem(val title: Int, val subtitle: TextResource)

    class OperatorDetailsViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created once per holder, so rebinding avoids repeated view lookups.
         */
        private val binding = ItemOperatorDetailsBinding.bind(view)

        fun bindContent(item: OperatorItem) {
            binding.operatorTitle.text = itemView.context.getStringRes(item.title)
            binding.operatorSubtitle.setText(item.subtitle)
        }
    }
}
