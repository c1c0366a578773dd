/*
 * Shows PackagesOffer items as cards in a RecyclerView and reports taps through the constructor
 * callback. onCreateViewHolder inflates one CardActionBinding per holder. onBindViewHolder hands
 * the item at that position and the callback to bindContent, which fills the card. ListAdapter
 * works out list updates with the equality-based diff object.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CardActionBinding
import com.dortatra.mpesa.commons.model.transaction.PackagesOffer

class UtilityPaymentsPackagesAdapter(
    private val onPackageClickListener: (PackagesOffer) -> Unit,
) : ListAdapter<PackagesOffer, UtilityPaymentsPackagesAdapter.ViewHolder>(UtilityPaymentsPackagesDiff) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer = getItem(position)
        holder.bindContent(offer, onPackageClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val binding = CardActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: CardActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindContent(item: PackagesOffer, onPackageClickListener: (PackagesOffer) -> Unit) {
            binding.apply {
                // The listener is reset on every bind, so a recycled card reports the offer it now
                // shows rather than an earlier one.
                root.setOnClickListener {
                    onPackageClickListener(item)
                }
                cardActionText.text = item.name
                // A null amount becomes an empty string, so the currency format still gets its
                // single argument.
                cardButton.setText(
                    TextResource(R.string.common_currencyFormat, arrayOf(TextResource(item.amount.orEmpty())))
                )
                // Both visibilities are set on each bind, so the card always shows the price
                // button and never the icon.
                cardButton.visibility = View.VISIBLE
                cardActionIcon.visibility = View.GONE
            }
        }
    }

    object UtilityPaymentsPackagesDiff : DiffUtil.ItemCallback<PackagesOffer>() {
        /**
         * Both checks use full equality, so an offer with any changed field counts as a different
         * item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: PackagesOffer, newItem: PackagesOffer) = oldItem == newItem

        override fun areContentsTheSame(oldItem: PackagesOffer, newItem: PackagesOffer) = oldItem == newItem
    }
}
