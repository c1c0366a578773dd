/*
 * Shows favorites in a RecyclerView as a mix of section headers, action tiles and saved-contact
 * items. The list lives in `data`, and assigning a new list runs a DiffUtil diff against the old
 * one so that only the changed rows update. getItemViewType picks a view type for each entry, and
 * onCreateViewHolder picks a layout from that type and the constructor's orientation.
 * onBindViewHolder then casts the holder to the matching class and calls its bindContent overload.
 * Orientation is fixed per adapter, so actions and items share one holder class, and
 * displayOptions reach only the horizontal layout.
 */
package com.obsarix.favorites.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.favorites.ui.FavoritesOrientation.HORIZONTAL
import com.obsarix.favorites.ui.FavoritesOrientation.VERTICAL
import com.obsarix.favorites.viewModel.FavoritesViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.RecyclerViewUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.ixvoza.mpesa.sharedui.databinding.ItemFavoriteHorizontalBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemFavoriteVerticalBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemSectionHeaderBinding

/**
 * clickListener serves both actions and contact items, while longClickListener is wired only for
 * contact items. displayOptions is forwarded only when orientation is HORIZONTAL.
 */
class FavoritesAdapter(
    private val clickListener: (item: FavoritesViewModel.FavoriteItem) -> Unit,
    private val longClickListener: (item: FavoritesViewModel.FavoriteItem) -> Unit,
    private val orientation: FavoritesOrientation = VERTICAL,
    private val displayOptions: FavoritesViewModel.FavoriteItemDisplayOptions? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Horizontal row with picture, name and optional primary and secondary number rows, whose
     * visibility and labels come from the display options when they are given.
     */
    class HorizontalFavoriteViewHolder(
        private val binding: ItemFavoriteHorizontalBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindContent(
            item: FavoritesViewModel.FavoriteItem.Item,
            clickListener: (item: FavoritesViewModel.FavoriteItem) -> Unit,
            longClickListener: (item: FavoritesViewModel.FavoriteItem) -> Unit,
            displayOptions: FavoritesViewModel.FavoriteItemDisplayOptions? = null,
        ) {
            // Loads the photo URL, or falls back to initials taken from the display name.
            binding.favoritePicture.setImageUrl(
                imageUrl = item.favorite.photo,
                placeholderText = item.favorite.displayName,
                extractInitialsFromPlaceholder = true
            )
            // The placeholder colours are applied only when a name exists and the image view holds
            // no drawable right after setImageUrl. The colours are derived from the name itself.
            if (item.favorite.displayName.isNotNullOrEmpty()
                && binding.favoritePicture.binding.image.drawable == null
            ) {
                val placeholderColor =
                    PlaceholderUtils.getPlaceholderColor(item.favorite.displayName ?: "")
                binding.favoritePicture.setTextColor(placeholderColor.textColor)
                binding.favoritePicture.setBackgroundTint(placeholderColor.backgroundColor)
            }
            binding.favoriteName.text = item.favorite.displayName
            // Without display options the primary number is always shown and the whole
            // secondary-number row is hidden.
            if (displayOptions != null) {
                // When the FAVORITE_NUMBER key is present, both views start hidden and the options
                // are applied in list order, so a later option overrides an earlier one. For
                // example, [Label(t), Visibility(true)] shows title t and the phone number. When
                // the key is absent these views are not touched and keep the state the recycled
                // view already had.
                displayOptions.items[FavoritesViewModel.DisplayItem.FAVORITE_NUMBER]?.let {
                    binding.favoriteNumberTitle.visibility = View.GONE
                    binding.favoriteNumber.visibility = View.GONE
                    it.forEach {option ->
                        when (option) {
                            is FavoritesViewModel.DisplayOptions.Label -> {
                                // A Label option makes the number view visible as well as its
                                // title.
                                binding.favoriteNumber.visibility = View.VISIBLE
                                binding.favoriteNumberTitle.visibility = View.VISIBLE
                                binding.favoriteNumberTitle.setText(option.value)
                            }
                            is FavoritesViewModel.DisplayOptions.Visibility -> {
                                if (option.isVisible) {
                                    binding.favoriteNumber.visibility = View.VISIBLE
                                    binding.favoriteNumber.text = item.favorite.phoneNumber
                                } else {
                                    binding.favoriteNumber.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                // Unlike the primary row, the options are first collected (the last Label and the
                // last Visibility win) and applied once afterwards. The row appears only if it is
                // visible, the label is non-null and the contact has a secondary number. For
                // example, [Visibility(true)] with a secondary number shows that number, with the
                // title set from the initial TextResource.Empty.
                displayOptions.items[FavoritesViewModel.DisplayItem.FAVORITE_SECONDARY_NUMBER]?.let {
                    binding.favoriteSecondaryNumberTitle.visibility = View.GONE
                    binding.favoriteSecondaryNumber.visibility = View.GONE
                    // Starts as Empty rather than null, so a missing Label option does not by
                    // itself block the row.
                    var secondaryLabel: TextResource? = TextResource.Empty
                    var secondaryVisible = false
                    it.forEach {option ->
                        when (option) {
                            is FavoritesViewModel.DisplayOptions.Label -> {
                                secondaryLabel = option.value
                            }
                            is FavoritesViewModel.DisplayOptions.Visibility -> {
                                secondaryVisible = option.isVisible
                            }
                        }
                    }
                    if (secondaryVisible && secondaryLabel != null && item.favorite.secondaryNumber.isNotNullOrEmpty()) {
                        binding.favoriteSecondaryNumberTitle.visibility = View.VISIBLE
                        binding.favoriteSecondaryNumber.visibility = View.VISIBLE
                        // setTextOrGone receives the collected label, which may still be the
                        // initial Empty value.
                        binding.favoriteSecondaryNumberTitle.setTextOrGone(secondaryLabel)
                        binding.favoriteSecondaryNumber.text = item.favorite.secondaryNumber
                    } else {
                        binding.favoriteSecondaryNumberTitle.visibility = View.GONE
                        binding.favoriteSecondaryNumber.visibility = View.GONE
                    }
                }
            } else {
                binding.favoriteNumber.visibility = View.VISIBLE
                binding.favoriteNumber.text = item.favorite.phoneNumber
                binding.favoriteSecondaryNumberTitle.visibility = View.GONE
                binding.favoriteSecondaryNumber.visibility = View.GONE
            }
            // Returning true from the long-click handler consumes the event, so a long press does
            // not also fire the regular click.
            binding.root.setSingleClickListener { clickListener(item) }
            binding.root.setOnLongClickListener {
                longClickListener(item)
                true
            }
        }

        /**
         * Action tiles take their icon, tint, title and optional text appearance from the action.
         * They hide every number view because actions carry no numbers, and they register only a
         * click listener.
         */
        fun bindContent(
            item: FavoritesViewModel.FavoriteItem.Action,
            listener: (item: FavoritesViewModel.FavoriteItem) -> Unit,
        ) {
            binding.favoritePicture.setImageResource(item.action.icon)
            binding.favoritePicture.setBackgroundTint(item.action.color)


            binding.favoriteName.setText(item.action.title)
            item.action.textAppearance?.let {
                // Applied only when the action defines an appearance; otherwise the name keeps
                // whatever appearance the view already has.
                TextViewCompat.setTextAppearance(binding.favoriteName, it)
            }
            binding.favoriteNumberTitle.visibility = View.GONE
            binding.favoriteNumber.visibility = View.GONE
            binding.favoriteSecondaryNumberTitle.visibility = View.GONE
            binding.favoriteSecondaryNumber.visibility = View.GONE
            binding.root.setSingleClickListener { listener(item) }
        }
    }

    /**
     * Vertical layout shows only the picture and the name; it has no number rows and ignores
     * display options.
     */
    class VerticalFavoriteViewHolder(
        private val binding: ItemFavoriteVerticalBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindContent(
            item: FavoritesViewModel.FavoriteItem.Item,
            clickListener: (item: FavoritesViewModel.FavoriteItem) -> Unit,
            longClickListener: (item: FavoritesViewModel.FavoriteItem) -> Unit,
        ) {
            binding.favoritePicture.setImageUrl(
                imageUrl = item.favorite.photo,
                placeholderText = item.favorite.displayName,
                extractInitialsFromPlaceholder = true
            )
            // Same placeholder-colour rule as the horizontal holder: name present and no drawable
            // right after loading.
            if (item.favorite.displayName.isNotNullOrEmpty()
                && binding.favoritePicture.binding.image.drawable == null
            ) {
                val placeholderColor =
                    PlaceholderUtils.getPlaceholderColor(item.favorite.displayName ?: "")
                binding.favoritePicture.setTextColor(placeholderColor.textColor)
                binding.favoritePicture.setBackgroundTint(placeholderColor.backgroundColor)
            }
            binding.favoriteName.text = item.favorite.displayName
            binding.root.setSingleClickListener { clickListener(item) }
            binding.root.setOnLongClickListener {
                longClickListener(item)
                true
            }
        }

        /**
         * Vertical action tile: icon, tint, title and optional text appearance, click only.
         */
        fun bindContent(
            item: FavoritesViewModel.FavoriteItem.Action,
            listener: (item: FavoritesViewModel.FavoriteItem) -> Unit,
        ) {
            binding.favoritePicture.setImageResource(item.action.icon)
            binding.favoritePicture.setBackgroundTint(item.action.color)
            binding.favoriteName.setText(item.action.title)
            item.action.textAppearance?.let {
                TextViewCompat.setTextAppearance(binding.favoriteName, it)
            }
            binding.root.setSingleClickListener { listener(item) }
        }
    }

    /**
     * Header row that only shows the section title.
     */
    class FavouritesSectionViewHolder(private val binding: ItemSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindContent(item: FavoritesViewModel.FavoriteItem.Section) {
            binding.sectionTitle.setText(item.title)
        }
    }

    /**
     * The setter compares the current list in field with the new value on the calling thread,
     * dispatches item-level change notifications, and only then stores the new list.
     */
    var data: List<FavoritesViewModel.FavoriteItem> = emptyList()
        set(value) {
            val diff: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                RecyclerViewUtils.getDefaultDiffCallback(
                    oldData = field,
                    newData = value
                )
            )
            // Dispatching the computed diff replaces a full data-set refresh, so unchanged rows
            // keep their views and animations run only for real changes.
            diff.dispatchUpdatesTo(this)
            field = value
        }

    override fun getItemCount(): Int {
        return data.size
    }

    // 0 = section header, 1 = action, 2 = favorite item
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is FavoritesViewModel.FavoriteItem.Section -> 0
        is FavoritesViewModel.FavoriteItem.Action -> 1
        else -> 2
    }

    /**
     * Type 0 inflates the section header. Types 1 and 2 both inflate the orientation's favorite
     * layout, and any orientation other than VERTICAL gets the horizontal one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> FavouritesSectionViewHolder(
                ItemSectionHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> when (orientation) {
                VERTICAL -> VerticalFavoriteViewHolder(
                    ItemFavoriteVerticalBinding.inflate(layoutInflater, parent, false)
                )
                else -> HorizontalFavoriteViewHolder(
                    ItemFavoriteHorizontalBinding.inflate(layoutInflater, parent, false)
                )
            }
        }
    }

    /**
     * Each cast depends on onCreateViewHolder having built the holder from the same view type and
     * orientation. A section must meet a FavouritesSectionViewHolder, and actions and items must
     * meet the orientation's holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = data[position]) {
            is FavoritesViewModel.FavoriteItem.Action -> {
                when (orientation) {
                    // Actions receive only clickListener, so long-pressing an action does not call
                    // longClickListener.
                    VERTICAL -> (holder as VerticalFavoriteViewHolder).bindContent(
                        item = item,
                        listener = clickListener
                    )
                    HORIZONTAL -> (holder as HorizontalFavoriteViewHolder).bindContent(
                        item = item,
                        listener = clickListener
                    )
                }
            }
            is FavoritesViewModel.FavoriteItem.Item -> {
                when (orientation) {
                    VERTICAL -> (holder as VerticalFavoriteViewHolder).bindContent(
                        item = item,
                        clickListener = clickListener,
                        longClickListener = longClickListener,
                    )
                    // Only the horizontal holder receives displayOptions; the vertical binding has
                    // no parameter for them.
                    HORIZONTAL -> (holder as HorizontalFavoriteViewHolder).bindContent(
                        item = item,
                        clickListener = clickListener,
                        longClickListener = longClickListener,
                        displayOptions = displayOptions
                    )
                }
            }
            is FavoritesViewModel.FavoriteItem.Section -> {
                (holder as FavouritesSectionViewHolder).bindContent(item)
            }
        }
    }


}
