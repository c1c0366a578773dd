/*
 * Binds each QuickAction to a row inflated from the bottom-sheet item layout, showing its icon,
 * optional icon tint, background tint and title, and hands the tapped action to a callback given
 * by the caller. The fragment supplies that callback and forwards the action to its bridge. Rows
 * whose state is GREYED_OUT are marked disabled on both image and title.
 */
package com.obsarix.home.ui.views.quickactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.extensions.isDisabled
import com.obsarix.shared.extensions.setSingleClickListener
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.QuickActionsBottomSheetItemBinding

class QuickOptionsAdapter(val options: List<QuickAction>, private val optionClickListener: (clickedQuickOption: QuickAction) -> Unit) : RecyclerView.Adapter<QuickOptionsAdapter.ItemViewHolder>() {
    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.quick_actions_bottom_sheet_item, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(options[position])
        // The click reads options at the position captured when this row was bound, not the
        // holder's current position.
        holder.itemView.setSingleClickListener { optionClickListener(options[position]) }
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = QuickActionsBottomSheetItemBinding.bind(itemView)

        fun bind(quickAction: QuickAction) = with(binding) {
            quickActionImage.run {
                isVisible = true
                val iconDrawableResId = quickAction.icon
                // The tint is resolved to a colour only when iconColor is set; otherwise null goes
                // along with the icon resource.
                val iconDrawableTintColor = quickAction.iconColor?.let { ContextCompat.getColor(itemView.context, it) }
                setImageResource(iconDrawableResId, iconDrawableTintColor)

                setBackgroundTint(quickAction.color)
                // Assigned true or false on every bind, so a reused row does not keep an earlier
                // item's disabled look.
                isDisabled = quickAction.state == QuickActionState.GREYED_OUT
            }
            quickActionTitle.run {
                setText(TextResource(quickAction.title))
                setTextColor(ContextCompat.getColor(itemView.context, R.color.bottom_sheet_item_color))
                isDisabled = quickAction.state == QuickActionState.GREYED_OUT
            }
        }
    }
}
