/*
 * Shows settlement detail rows as title/value pairs, each with an optional action button that
 * passes its item to onActionClicked. Assigning data diffs the old list against the new one and
 * dispatches the changes, and onBindViewHolder then reads rows from data.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.RecyclerViewUtils
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.ixvoza.mpesa.sharedui.databinding.ItemConfirmInfoContentBinding

class AutomaticSettlementDetailsAdapter(
    private val onActionClicked: (AutomaticSettlementDetailsItem) -> Unit
) : RecyclerView.Adapter<AutomaticSettlementDetailsAdapter.ContentViewHolder>() {

    var data: List<AutomaticSettlementDetailsItem> = listOf()
        set(value) {
            // Here field still holds the old list, so the diff compares old with new, and the
            // assignment that follows makes later binds read the new list.
            val diffCallback = RecyclerViewUtils.getDefaultDiffCallback(field, value)
            DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ItemConfirmInfoContentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.bind(data[position], onActionClicked)
    }

    override fun getItemCount(): Int = data.size

    class ContentViewHolder(val binding: ItemConfirmInfoContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: AutomaticSettlementDetailsItem,
            listener: (AutomaticSettlementDetailsItem) -> Unit
        ) {
            binding.itemHint.setTextOrGone(item.title)
            binding.itemHint.isAllCaps = true
            binding.itemValue.setTextOrGone(item.value)
            binding.itemValue.isAllCaps = true

            // Holders are recycled, so every visibility is reset on each bind, and the
            // additional-info area of the shared row layout is always hidden.
            binding.itemAdditionalInfoContainer.isVisible = false

            // An actionIcon of -1 is the default and means no action, so an item built with only a
            // title and a value shows no button.
            if (item.actionIcon != -1) {
                binding.itemActionButton.isVisible = true
                binding.itemActionButton.setImageResource(item.actionIcon)
                binding.itemActionButton.setSingleClickListener {
                    listener(item)
                }
            } else {
                binding.itemActionButton.isVisible = false
            }
        }
    }
}
