/*
 * Shows a fixed list of language choices in a RecyclerView. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder hands the item at that position and the shared click callback to
 * the holder's bind, which sets the row's icon, label, check mark and text color from that item.
 */
package com.obsarix.locale.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.extensions.setSingleClickListener
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemLanguageSettingsBinding

class LanguageAdapter(
    private val items: List<LanguageItem>,
    val onItemClickListener: (item: LanguageItem) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageItemViewHolder>() {

    class LanguageItemViewHolder(val binding: ItemLanguageSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LanguageItem, onItemClickListener: (item: LanguageItem) -> Unit) {

            // An icon of -1 means no icon, so the icon view is hidden and the label's start margin
            // is set to 0. The params are assigned back so the view applies the new margin.
            if (item.icon == -1) {
                binding.flagIcon.visibility = View.GONE
                (binding.itemValue.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                    params.marginStart = 0
                    binding.itemValue.layoutParams = params
                }
            } else {
                binding.flagIcon.setImageResource(item.icon)
            }

            binding.itemValue.setText(item.text)

            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setSingleClickListener {
                onItemClickListener(item)
            }

            // Selection sets both the check mark's visibility and, below, the label color.
            binding.itemCheck.visibility =
                if (item.isSelected) View.VISIBLE else View.GONE

            val selectedColor =
                ContextCompat.getColor(binding.root.context, R.color.selected_language_color)

            val notSelectedColor =
                ContextCompat.getColor(binding.root.context, R.color.brownish_grey)

            binding.itemValue.setTextColor(if (item.isSelected) selectedColor else notSelectedColor)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {
        return LanguageItemViewHolder(
            ItemLanguageSettingsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LanguageItemViewHolder, position: Int) {
        holder.bind(items[position], onItemClickListener)
    }

    override fun getItemCount(): Int = items.size
}
