/*
 * Shows an offers list made of a period chip row, offer cards and an empty-state view. The three
 * overrides of the sectioned base adapter map each item to a view type, create a holder for that
 * type and bind the item into it. Each item type has its own binding and view holder. The two
 * constructor callbacks are passed down into the holders: the chip row forwards chip taps, and
 * each offer card reports its item's id.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.setText
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.adapters.chips.ChipsAdapter
import com.obsarix.shared.extensions.setSingleClickListener
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.models.UtilityPaymentsOffersListItemType
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemGenericEmptyViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemOfferBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemOfferPeriodsBinding

/**
 * onPeriodClicked is handed to ChipsAdapter as its chip callback, and onOfferClicked receives the
 * id of the tapped OfferItem.
 */
internal class UtilityPaymentsOffersListAdapter(
    private val onPeriodClicked: (Int) -> Unit,
    private val onOfferClicked: (String) -> Unit
) : SectionedRecyclerViewAdapter<UtilityPaymentsOffersListItemType>() {

    /**
     * Get the view types of the list
     */
    override fun getContentItemViewType(item: UtilityPaymentsOffersListItemType): Int = when (item) {
        is UtilityPaymentsOffersListItemType.PeriodItem -> PERIODS
        is UtilityPaymentsOffersListItemType.EmptyItem -> EMPTY
        else -> OFFERS
    }

    /**
     * Create the view holder for the item view type
     * @param parent the parent
     * @param viewType the type of the view
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than PERIODS or EMPTY gets an offer card holder. This matches
        // getContentItemViewType, whose else branch sends every item that is neither a PeriodItem
        // nor an EmptyItem to OFFERS.
        return when (viewType) {
            PERIODS -> {
                val binding = ItemOfferPeriodsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PeriodsViewHolder(binding)
            }
            EMPTY -> {
                val binding = ItemGenericEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }
            else -> {
                val binding = ItemOfferBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OfferViewHolder(binding)
            }
        }
    }

    /**
     * Bind the content of the item
     *
     * @param holder The holder of the item
     * @param item The item to bind
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, item: UtilityPaymentsOffersListItemType) {
        // Each holder is cast with as?, so a holder whose class does not match the item's type is
        // left unbound instead of throwing.
        when (item) {
            is UtilityPaymentsOffersListItemType.PeriodItem -> {
                (holder as? PeriodsViewHolder)?.bind(item, onPeriodClicked)
            }

            is UtilityPaymentsOffersListItemType.OfferItem -> {
                (holder as? OfferViewHolder)?.bind(item, onOfferClicked)
            }

            is UtilityPaymentsOffersListItemType.EmptyItem -> {
                (holder as? EmptyViewHolder)?.bind(item)
            }
        }
    }

    /**
     *  Periods view holder
     */
    private class PeriodsViewHolder(
        internal val binding: ItemOfferPeriodsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A new ChipsAdapter is built and attached to periodsList on every bind, so a recycled row
         * never keeps the previous item's chips. The chip at item.selectedItem is marked before
         * periodsList is submitted.
         */
        fun bind(item: UtilityPaymentsOffersListItemType.PeriodItem, onClick: (Int) -> Unit) {
            with(binding) {
                val chipsAdapter = ChipsAdapter(onChipClicked = onClick).apply {
                    subscribeBinding(binding = this@with)
                    selectItemAtPosition(position = item.selectedItem)
                    submitList(item.periodsList)
                }
            }
        }

        /**
         * Makes any adapter the adapter of periodsList with a horizontal, non-reversed linear
         * layout, so the chips scroll sideways. A fresh layout manager is set each time.
         */
        private fun RecyclerView.Adapter<*>.subscribeBinding(binding: ItemOfferPeriodsBinding) {
            binding.periodsList.apply {
                adapter = this@subscribeBinding
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    /**
     *  Offers view holder
     */
    private class OfferViewHolder(
        internal val binding: ItemOfferBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UtilityPaymentsOffersListItemType.OfferItem, onClick: (String) -> Unit) {
            with(binding) {

                (offerHeaderSection.background.mutate() as LayerDrawable).run {
                    // cardColor and cardBackground are color resource ids resolved here. Passing
                    // the same color twice to setColors makes the gradient flat.
                    val innerShape = (findDrawableByLayerId(R.id.innerShape).mutate() as GradientDrawable)
                    innerShape.setColors(intArrayOf(ContextCompat.getColor(itemView.context, item.cardColor), ContextCompat.getColor(itemView.context, item.cardColor)))
                    val backgroundItem = (findDrawableByLayerId(R.id.backgroundItem).mutate() as GradientDrawable)
                    backgroundItem.setColors(intArrayOf(ContextCompat.getColor(itemView.context, item.cardBackground), ContextCompat.getColor(itemView.context, item.cardBackground)))
                }

                (offerCardStroke.background.mutate() as GradientDrawable).run {
                    // The border width comes from the dimen_1 resource, and its color is
                    // cardColor, so the border matches the header's inner shape.
                    setStroke(itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_1), ContextCompat.getColor(itemView.context, item.cardColor))
                }

                with(offerTitle) { setText(item.title) }
                with(offerDescriptionTitle) { setText(item.description) }
                with(offerDescription) { setText(item.secondaryDescription) }
                with(offerActionButton) { setText(item.actionButton) }
                // Tapping anywhere on the card reports item.id. The listener is replaced on each
                // bind, so a recycled card reports its current item.
                root.setSingleClickListener { onClick(item.id) }

            }
        }

    }

    /**
     *  Empty view holder
     */
    private class EmptyViewHolder(
        internal val binding: ItemGenericEmptyViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UtilityPaymentsOffersListItemType.EmptyItem) {
            with(binding) {
                emptyViewIcon.setImageResource(item.icon)
                emptyViewSubtitle.setText(item.description)
                // The description and action of the generic empty view are hidden on every bind,
                // because EmptyItem supplies only an icon and a subtitle.
                emptyViewDescription.isVisible = false
                emptyViewAction.isVisible = false
            }
        }

    }

    companion object {
        /**
         * These are private view type ids that only need to differ from each other.
         * createContentViewHolder checks PERIODS and EMPTY and treats any other value as an offer.
         */
        private const val PERIODS = 1
        private const val OFFERS = 2
        private const val EMPTY = 3
    }

}
