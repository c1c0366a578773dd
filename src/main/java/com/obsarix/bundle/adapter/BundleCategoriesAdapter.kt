/*
 * Shows a flat list of bundle category rows in a RecyclerView: section dividers, banners and
 * category cards, each with its own view holder chosen by the item's runtime type. getItemViewType
 * maps the item subtype to an int, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item back and binds it. Card and divider views are also tagged so the
 * item decoration can tell them apart. Taps on a card reach the caller through the onActionClick
 * lambda given at construction, and list changes are diffed with BundleCategoryDiff.
 */
package com.obsarix.bundle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.bundle.model.BundleCategory
import com.obsarix.bundle.viewmodel.BundleCategoriesViewModel
import com.obsarix.shared.extensions.getString
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextColorRes
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemBundleBannerBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemBundleCategoryBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemSectionContainerBinding

/**
 * onActionClick receives the BundleCategory of the tapped card and is passed to each category
 * holder on every bind.
 */
class BundleCategoriesAdapter(
    private val onActionClick: (BundleCategory) -> Unit
) : ListAdapter<BundleCategoriesViewModel.BundleCategoryItem, RecyclerView.ViewHolder>(
    BundleCategoryDiff
) {

    /**
     * These view type ints must stay distinct, because getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    companion object {
        const val VIEW_TYPE_SECTION_DIVIDER = 0
        const val VIEW_TYPE_CATEGORY = 1
        const val VIEW_TYPE_BANNER = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither a SectionDivider nor a Banner falls to VIEW_TYPE_CATEGORY, and
        // onBindViewHolder then casts it to CategoryItem, so every other subtype must be a
        // CategoryItem.
        return when (getItem(position)) {
            is BundleCategoriesViewModel.BundleCategoryItem.SectionDivider -> VIEW_TYPE_SECTION_DIVIDER
            is BundleCategoriesViewModel.BundleCategoryItem.Banner -> VIEW_TYPE_BANNER
            else -> VIEW_TYPE_CATEGORY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch handles VIEW_TYPE_CATEGORY and any other int.
        return when (viewType) {
            VIEW_TYPE_SECTION_DIVIDER -> {
                SectionDividerViewHolder(
                    ItemSectionContainerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_BANNER -> {
                BannerViewHolder(
                    ItemBundleBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                BundleCategoryViewHolder(
                    ItemBundleCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BundleCategoryViewHolder -> {
                holder.bind(
                    getItem(position) as BundleCategoriesViewModel.BundleCategoryItem.CategoryItem,
                    onActionClick
                )
                // The tag is set on every bind because holders are recycled, so a reused view
                // always carries the type of its current row.
                holder.itemView.tag = BundleCategoriesLayoutItemDecorator.CategoryType.CARD
            }
            is SectionDividerViewHolder -> {
                holder.bind(
                    getItem(position) as BundleCategoriesViewModel.BundleCategoryItem.SectionDivider
                )
                // Store section type for item decoration
                val isFirstSection = position == 0
                holder.itemView.tag = if (isFirstSection) {
                    BundleCategoriesLayoutItemDecorator.CategoryType.HERO_OFFERS_SECTION
                } else {
                    BundleCategoriesLayoutItemDecorator.CategoryType.OTHER_OFFERS_SECTION
                }
            }
            is BannerViewHolder -> {
                // Banner views get no tag in this method.
                holder.bind(
                    getItem(position) as BundleCategoriesViewModel.BundleCategoryItem.Banner
                )
            }
        }
    }

    private object BundleCategoryDiff :
        DiffUtil.ItemCallback<BundleCategoriesViewModel.BundleCategoryItem>() {
        override fun areItemsTheSame(
            oldItem: BundleCategoriesViewModel.BundleCategoryItem,
            newItem: BundleCategoriesViewModel.BundleCategoryItem
        ): Boolean {
            // Only the runtime class is compared, so two CategoryItems for different categories
            // count as the same item with changed contents; they are rebound in place rather than
            // treated as a move, insert or remove.
            return oldItem.javaClass == newItem.javaClass
        }

        override fun areContentsTheSame(
            oldItem: BundleCategoriesViewModel.BundleCategoryItem,
            newItem: BundleCategoriesViewModel.BundleCategoryItem
        ): Boolean {
            // This relies on the items' equals; when it returns false for items of the same class,
            // the row is rebound.
            return oldItem == newItem
        }
    }

    class BundleCategoryViewHolder(private val binding: ItemBundleCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            categoryItem: BundleCategoriesViewModel.BundleCategoryItem.CategoryItem,
            onActionClick: (BundleCategory) -> Unit
        ) {
            // Both colour values are passed to setTextColorRes and ContextCompat.getColor, so they
            // must be colour resource IDs, not ARGB values.
            val primaryColor = categoryItem.category.color.primaryColor
            val categoryBackgroundColor = categoryItem.category.color.categoryBackgroundColor

            binding.apply {
                categoryIcon.apply {
                    // Both callbacks clear the background tint, so the tint is removed whether the
                    // remote icon loads or ic_empty_bundle is shown instead.
                    setImageUrl(
                        imageUrl = categoryItem.category.iconUrl,
                        failedLoadResource = R.drawable.ic_empty_bundle,
                        onFailedLoadResource = {
                            this.clearBackgroundTint()
                        },
                        onSuccessLoadResource = {
                            this.clearBackgroundTint()
                        }
                    )
                }
                categoryName.apply {
                    text = categoryItem.category.name
                    setTextColorRes(primaryColor)
                }
                categoryDescription.text = categoryItem.category.description
                cardContainer.setCardBackgroundColor(
                    ContextCompat.getColor(itemView.context, categoryBackgroundColor)
                )
                // The listener is set again on each bind, so a recycled card reports the category
                // it currently shows.
                root.setSingleClickListener {
                    onActionClick(categoryItem.category)
                }
            }
        }
    }

    class SectionDividerViewHolder(val binding: ItemSectionContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(section: BundleCategoriesViewModel.BundleCategoryItem.SectionDivider) {
            binding.apply {
                tvDivider.apply {
                    text = getString(section.stringRes)
                    // The cast needs tvDivider's parent to give it MarginLayoutParams; the params
                    // are written back so that the zeroed margins take effect.
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, 0, 0)
                    layoutParams = params
                }
            }
        }
    }

    class BannerViewHolder(val binding: ItemBundleBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: BundleCategoriesViewModel.BundleCategoryItem.Banner) {
            binding.apply {
                // Title and description are set from string resource IDs held by the Banner item.
                bannerTitle.setText(banner.titleStringRes)
                bannerDescription.setText(banner.descriptionStringRes)
            }
        }
    }
}
