/*
 * Renders a sectioned RecyclerView of vehicle rows, action rows, section headers and an info panel
 * below the header views given to the base adapter. For each content item, the base
 * SectionedRecyclerViewAdapter gets a type from getContentItemViewType, a holder from
 * createContentViewHolder and data from bindContent, which passes the matching constructor
 * callback into the holder. Swipeable rows all share one swipe listener that tracks the open
 * SwipeLayout in swipedLayout, so opening a second row closes the first.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.isNotNullOrBlank
import com.obsarix.shared.extensions.setSwipeListener
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.ixvoza.mpesa.sharedui.databinding.ItemGenericActionBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemGenericEmptyViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemHeaderBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemSwipeableActionBinding
import com.dortatra.mpesa.commons.model.fuel.Vehicle

/**
 * Callbacks receive the tapped Vehicle, or the item's actionId for action rows, and onInfoClicked
 * fires only from the info panel's button.
 */
class VehicleListAdapter(
    headers: List<View>,
    private val onItemClicked: (Vehicle) -> Unit,
    private val onActionClicked: (Int) -> Unit,
    private val onInfoClicked: () -> Unit,
    private val onSwipeItemClicked: (Vehicle) -> Unit,
    private val onSwipeActionClicked: (Vehicle) -> Unit
) : SectionedRecyclerViewAdapter<VehicleListItem>(headers) {

    /**
     * The row currently opening or open, or null when none is; the swipeable rows share it because
     * they all get the same listener.
     */
    private var swipedLayout: SwipeLayout? = null

    // Keeps at most one row swiped open at a time
    private val swipeListener = object : SimpleSwipeListener() {
        // As a drag starts opening a row, any other tracked row is animated shut first, and then
        // this row becomes the tracked one.
        override fun onStartOpen(layout: SwipeLayout) {
            if (swipedLayout != layout) {
                clearSwiped()
            }
            swipedLayout = layout
        }

        // Same check when an open completes, so tracking stays on the row that finished opening
        // last.
        override fun onOpen(layout: SwipeLayout) {
            if (swipedLayout != layout) {
                clearSwiped()
            }
            swipedLayout = layout
        }

        // The reference is dropped only when the tracked row itself starts closing, and closing
        // some other row leaves it in place.
        override fun onStartClose(layout: SwipeLayout) {
            if (layout == swipedLayout) {
                swipedLayout = null
            }
        }
    }

    /**
     * Animates the tracked row shut and does nothing when no row is tracked; swipedLayout is not
     * reset here, only in onStartClose.
     */
    fun clearSwiped() {
        swipedLayout?.close(true)
    }

    /**
     * VehicleItem and ActionItem share VIEW_TYPE_ACTION, so both reuse ActionViewHolder. The when
     * has no else branch, so a new VehicleListItem subtype must be mapped here before this
     * compiles.
     */
    override fun getContentItemViewType(item: VehicleListItem): Int {
        return when (item) {
            is VehicleListItem.ActionItem -> VIEW_TYPE_ACTION
            is VehicleListItem.HeaderItem -> VIEW_TYPE_HEADER
            is VehicleListItem.VehicleItem -> VIEW_TYPE_ACTION
            is VehicleListItem.InfoView -> VIEW_TYPE_INFO
            is VehicleListItem.SwipeableVehicleItem -> VIEW_TYPE_SWIPEABLE_VEHICLE
        }
    }

    /**
     * Any unmatched type, VIEW_TYPE_ACTION included, falls to the else branch. Inflation passes
     * attachToParent false because RecyclerView attaches item views itself.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::ContentHeaderViewHolder)

            VIEW_TYPE_INFO -> ItemGenericEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::InfoViewViewHolder)

            VIEW_TYPE_SWIPEABLE_VEHICLE -> ItemSwipeableActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::SwipeableContentViewHolder)

            else -> ItemGenericActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::ActionViewHolder)
        }
    }

    /**
     * The as? casts mean a holder of another class leaves the row unbound rather than throwing.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, item: VehicleListItem) {
        when (item) {
            is VehicleListItem.ActionItem -> (holder as? ActionViewHolder)?.bindActionContent(item, onActionClicked)
            is VehicleListItem.HeaderItem -> (holder as? ContentHeaderViewHolder)?.bind(item)
            is VehicleListItem.VehicleItem -> (holder as? ActionViewHolder)?.bindVehicleContent(item, onItemClicked)
            is VehicleListItem.InfoView -> (holder as? InfoViewViewHolder)?.bind(item, onInfoClicked)
            is VehicleListItem.SwipeableVehicleItem -> (holder as? SwipeableContentViewHolder)?.bindSwipeableContent(item, onSwipeItemClicked, onSwipeActionClicked, swipeListener)
        }
    }

    class ContentHeaderViewHolder(
        val binding: ItemHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VehicleListItem.HeaderItem) {
            binding.headerTitle.text = itemView.context.getStringRes(item.text)
        }
    }

    class ActionViewHolder(
        private val binding: ItemGenericActionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Action rows report only item.actionId on click and use a plain click listener, not
         * setSingleClickListener as vehicle rows do.
         */
        fun bindActionContent(item: VehicleListItem.ActionItem, onActionClicked: (Int) -> Unit) {
            binding.title.apply {
                setText(item.text)
                text = itemView.context.getStringRes(item.text)
                setTextColor(ContextCompat.getColor(context, item.textColor))
            }
            binding.subtitle.apply {
                // Hidden explicitly because vehicle rows share this holder type, and a recycled
                // holder may still show a vehicle's plate.
                isVisible = false
            }
            binding.displayImage.apply {
                setImageResource(item.icon, ContextCompat.getColor(context, item.iconColor))
                setBackgroundTint(item.iconBackgroundColor)
            }

            itemView.setOnClickListener { onActionClicked(item.actionId) }
        }

        /**
         * The title shows the name when it is non-blank and otherwise the plate, and the subtitle
         * shows the plate only when a name exists, so the plate never appears twice. For example,
         * name "Van", plate "ABC 1" gives Van over ABC 1, while a blank name gives title ABC 1
         * with no subtitle.
         */
        fun bindVehicleContent(item: VehicleListItem.VehicleItem, onItemClicked: (Vehicle) -> Unit) {
            binding.title.apply {
                setTextColor(ContextCompat.getColor(itemView.context, item.vehiclePlateTextColor))
                text = item.vehicleName.takeUnless { it.isNullOrBlank() } ?: item.vehiclePlate
            }
            binding.subtitle.apply {
                isVisible = item.vehicleName.isNotNullOrBlank()
                text = item.vehiclePlate
            }

            binding.displayImage.apply {
                setImageResource(item.icon, ContextCompat.getColor(context, item.iconColor))
                setBackgroundTint(item.iconBackgroundColor)
            }

            itemView.setSingleClickListener {
                onItemClicked(item.vehicle)
            }
        }
    }

    class InfoViewViewHolder(val binding: ItemGenericEmptyViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The button is visible only when buttonText is non-null, and only then gets its text and
         * click listener; a recycled holder may keep an older listener, but the hidden button
         * cannot be tapped.
         */
        fun bind(item: VehicleListItem.InfoView, onInfoViewClicked: () -> Unit) {
            binding.emptyViewIcon.setImageResource(item.illustration)
            binding.emptyViewSubtitle.setTextOrGone(TextResource(item.title))
            binding.emptyViewDescription.setTextOrGone(item.subtitle?.let { TextResource(it) })
            binding.emptyViewAction.apply {
                isVisible = item.buttonText.isNotNull()
                item.buttonText?.let {
                    setTextOrGone(TextResource(it))
                    setOnClickListener { onInfoViewClicked.invoke() }
                }
            }
        }
    }

    class SwipeableContentViewHolder(
        val binding: ItemSwipeableActionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A tap on the front of the row reports onSwipeItemClicked, and the button revealed behind
         * it reports onActionClicked, both with the same Vehicle. Title and subtitle use the same
         * name-or-plate rule as bindVehicleContent.
         */
        fun bindSwipeableContent(
            item: VehicleListItem.SwipeableVehicleItem,
            onSwipeItemClicked: (Vehicle) -> Unit,
            onActionClicked: (Vehicle) -> Unit,
            listener: SimpleSwipeListener,
        ) {
            binding.title.apply {
                setTextColor(ContextCompat.getColor(itemView.context, item.vehiclePlateTextColor))
                text = item.vehicleName.takeIf { it.isNotNullOrBlank() } ?: item.vehiclePlate
            }
            binding.subtitle.apply {
                isVisible = item.vehicleName.isNotNullOrBlank()
                text = item.vehiclePlate
            }

            binding.displayImage.apply {
                setImageResource(item.icon, ContextCompat.getColor(context, item.iconColor))
                setBackgroundTint(item.iconBackgroundColor)
            }

            binding.foregroundContainer.setSingleClickListener { onSwipeItemClicked(item.vehicle) }
            binding.backgroundContainer.setBackgroundResource(item.actionBackground)
            binding.actionButton.apply {
                setImageResource(item.actionIcon)
                setSingleClickListener { onActionClicked(item.vehicle) }
            }
            // Attaching the adapter's shared listener is what makes this row follow the
            // one-open-row rule.
            binding.swipeableLayout.setSwipeListener(listener)
        }
    }

    /**
     * Ids for content view types; VIEW_TYPE_ACTION also serves as the fallback in
     * createContentViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_ACTION = 0
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_INFO = 2
        private const val VIEW_TYPE_SWIPEABLE_VEHICLE = 3
    }
}
