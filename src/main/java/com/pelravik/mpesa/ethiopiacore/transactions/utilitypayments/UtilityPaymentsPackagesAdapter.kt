/*
 * Shows package offers as tappable cards, each with the offer name and a button holding the amount
 * in the shared currency format. Tapping a card passes its offer to the callback given at
 * construction. Every holder inflates the same card layout. The diff callback uses full equality
 * for both item identity and contents. So an offer whose fields change is treated as a removed
 * item plus an inserted item, not as an in-place update.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CardActionBinding
import com.dortatra.mpesa.commons.model.transaction.PackagesOffer

internal class UtilityPaymentsPackagesAdapter(
    private val onPackageClickListener: (PackagesOffer) -> Unit
) : ListAdapter<PackagesOffer, UtilityPaymentsPackagesAdapter.ViewHolder>(UtilityPaymentsPackagesDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(CardActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bindContent(getItem(position), onPackageClickListener)
    }

    object UtilityPaymentsPackagesDiff : DiffUtil.ItemCallback<PackagesOffer>() {
        override fun areItemsTheSame(
            oldItem: PackagesOffer,
            newItem: PackagesOffer
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PackagesOffer,
            newItem: PackagesOffer
        ): Boolean = oldItem == newItem
    }

    class ViewHolder(private val binding: CardActionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindContent(
            item: PackagesOffer,
            onPackageClickListener: (PackagesOffer) -> Unit
        ) = with(binding) {
            // The listener is replaced on every bind, so a recycled holder reports the offer it
            // now shows rather than an earlier one.
            root.setOnClickListener {
                onPackageClickListener(item)
            }
            cardActionText.text = item.name
            // A null amount becomes an empty string, so the card shows the currency format with an
            // empty value instead of failing.
            cardButton.setText(
                TextResource(R.string.common_currencyFormat, TextResource(item.amount.orEmpty()))
            )
            // Visibility is set on every bind, so the button is shown and the icon hidden whatever
            // state a recycled card was in.
            cardButton.isVisible = true
            cardActionIcon.isVisible = false
        }
    }
}
