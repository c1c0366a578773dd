/*
 * Binds one QuickAction to a list card, using the action's color resource as the card background
 * and, when isIconTinted is set, as the icon tint as well. The title and icon come from the
 * action's resource ids. Clicks go through setSingleClickListener and pass the bound action to the
 * caller's callback.
 */
package com.obsarix.transactions.ui.transactionsoperations

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.extensions.setSingleClickListener
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionOperationBinding

class TransactionOperationViewHolder(val binding: ItemTransactionOperationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: QuickAction,
        onActionClick: (QuickAction) -> Unit
    ) {
        L.d("action= ${data}")
        val colorStateList = ContextCompat.getColorStateList(itemView.context, data.color)
        binding.transactionOperationContainer.setCardBackgroundColor(colorStateList)

        binding.tvTransactTitle.setText(data.shortTitle)
        binding.ivTransactIcon.setImageResource(data.icon)
        if (data.isIconTinted) {
            ImageViewCompat.setImageTintList(binding.ivTransactIcon, colorStateList)

        } else {
            // The tint is cleared here because a recycled holder may still carry the tint from an
            // action bound to it earlier.
            ImageViewCompat.setImageTintList(binding.ivTransactIcon, null)
        }
        binding.transactionOperationContainer.setSingleClickListener {
            onActionClick(data)
        }
    }
}
