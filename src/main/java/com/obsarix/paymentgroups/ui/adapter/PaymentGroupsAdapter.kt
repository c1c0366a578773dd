/*
 * Shows a RecyclerView list that mixes section headers, quick-action rows and payment group rows,
 * all taken from the sealed PaymentGroupItem type. Assigning data diffs the old list against the
 * new one with DiffUtil and sends the changes to the adapter. getItemViewType maps each subtype to
 * an integer, onCreateViewHolder inflates a header or swipeable-row binding for it, and
 * onBindViewHolder sets the row margin before calling the matching bindContent overload. Taps on
 * actions and clickable items go back through the constructor's clickListener.
 */
package com.obsarix.paymentgroups.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.RecyclerViewUtils
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.extensions.setSingleClickListener
import com.ixvoza.mpesa.sharedui.databinding.ItemSectionHeaderBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemSwipeableActionBinding
import com.dortatra.mpesa.commons.model.PaymentGroupData

/**
 * clickListener receives the exact Action or Item that was tapped; section headers never call it.
 */
class PaymentGroupsAdapter(
    private val clickListener: (PaymentGroupItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds every kind of row the adapter can show; view types and holder casts below depend on
     * each subclass.
     */
    sealed class PaymentGroupItem {
        data class Action(val action: QuickAction) : PaymentGroupItem()
        data class Section(val title: TextResource) : PaymentGroupItem()
        data class Item(
            val paymentGroup: PaymentGroupData,
            val isClickEnabled: Boolean = true,
            val photo: String? = null
        ) : PaymentGroupItem()
    }

    /**
     * Updates go through this setter, so callers replace the whole list rather than changing it in
     * place.
     */
    var data: List<PaymentGroupItem> = listOf()
        set(value) {
            // The diff compares the current field with the new value, so going from an empty list
            // to three entries is sent as three insertions.
            val diffResult =
                DiffUtil.calculateDiff(RecyclerViewUtils.getDefaultDiffCallback(field, value))
            diffResult.dispatchUpdatesTo(this)
            field = value
        }

    override fun getItemCount(): Int = data.size

    /**
     * The mapping is 0 for Section, 1 for Action and 2 for Item, and it must match the branches in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (data[position]) {
        is PaymentGroupItem.Section -> 0
        is PaymentGroupItem.Action -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> PaymentGroupSectionViewHolder(
                ItemSectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Types 1 and 2 both build a PaymentGroupViewHolder, so the casts for Action and Item
            // in onBindViewHolder both succeed.
            1 -> PaymentGroupViewHolder(
                ItemSwipeableActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> PaymentGroupViewHolder(
                ItemSwipeableActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the last row gets a top margin of 36 pixels; in a five-row list that is position 4.
        // Every other row is reset to 0 because a recycled view keeps the margin from its last
        // bind.
        when (position) {
            itemCount - 1 -> {
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.topMargin = 36
                holder.itemView.layoutParams = layoutParams
            }

            else -> {
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.topMargin = 0
                holder.itemView.layoutParams = layoutParams
            }
        }

        // Each cast relies on getItemViewType having matched this item to the holder type created
        // for it.
        when (val item = data[position]) {
            is PaymentGroupItem.Action -> (holder as PaymentGroupViewHolder).bindContent(
                item,
                clickListener
            )


            is PaymentGroupItem.Item -> (holder as PaymentGroupViewHolder).bindContent(
                item,
                clickListener
            )


            is PaymentGroupItem.Section -> (holder as PaymentGroupSectionViewHolder).bindContent(
                item
            )
        }
    }

    class PaymentGroupViewHolder(private val binding: ItemSwipeableActionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds a quick action with its icon tinted by the resolved color resource. The optional
         * text appearance is applied only when the action provides one.
         */
        fun bindContent(item: PaymentGroupItem.Action, clickListener: (PaymentGroupItem) -> Unit) {
            binding.apply {
                swipeableLayout.setSwipeEnabled(false)
                displayImage.apply {
                    setImageResource(
                        item.action.icon,
                        ContextCompat.getColor(itemView.context, item.action.color)
                    )
                    setBackgroundTint(item.action.backgroundColor)
                }

                title.apply {
                    setText(item.action.title)
                    item.action.textAppearance?.let {
                        TextViewCompat.setTextAppearance(this, it)
                    }
                }
                // Hides the marker and arrow on action rows.
                ViewHelperUtils.toggleVisibility(
                    arrayOf(primaryMarker, rightArrow),
                    false
                )
                root.apply {
                    // Action rows are always clickable and always forward taps.
                    isClickable = true
                    isFocusable = true
                    setSingleClickListener { clickListener(item) }
                }
            }
        }

        fun bindContent(item: PaymentGroupItem.Item, clickListener: (PaymentGroupItem) -> Unit) {
            binding.apply {
                swipeableLayout.setSwipeEnabled(false)
                displayImage.apply {
                    // A null or blank photo falls back to a circular placeholder that shows the
                    // group name, with background and text colors taken from PlaceholderUtils for
                    // that name. Otherwise the photo URL is loaded with a circle crop.
                    item.photo.let {
                        if (it.isNullOrBlank()) {
                            val placeholderColor =
                                PlaceholderUtils.getPlaceholderColor(item.paymentGroup.name)
                            setBackgroundTint(placeholderColor.backgroundColor)
                            setImageUrl(
                                placeholderText = item.paymentGroup.name,
                                circleCrop = true
                            )
                            setTextColor(placeholderColor.textColor)
                        } else {
                            setImageUrl(imageUrl = it, circleCrop = true)
                        }
                    }
                }

                title.apply {
                    setText(item.paymentGroup.name)
                }

                // The subtitle is made visible on every bind and limited to one line, so a long
                // description does not make the row taller.
                subtitle.apply {
                    isVisible = true
                    setText(item.paymentGroup.description)
                    maxLines = 1
                }

                ViewHelperUtils.toggleVisibility(
                    arrayOf(primaryMarker, rightArrow),
                    false
                )

                // Clickable and focusable both follow isClickEnabled, and a listener is attached
                // only when it is true.
                root.apply {
                    isClickable = item.isClickEnabled
                    isFocusable = item.isClickEnabled
                    if (item.isClickEnabled)
                        setSingleClickListener { clickListener(item) }
                }
            }
        }
    }

    class PaymentGroupSectionViewHolder(private val binding: ItemSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Headers only show their title and are set as neither clickable nor focusable, so they
         * take no taps or focus.
         */
        fun bindContent(item: PaymentGroupItem.Section) {
            binding.apply {
                sectionTitle.setText(item.title)
                root.apply {
                    isClickable = false
                    isFocusable = false
                }
            }
        }
    }

    companion object
}
