/*
 * Builds and shows a scrolling list of mini apps from the lists passed to setMiniApps, with
 * optional category, frequents and highlighted header views and section titles placed above the
 * grid. setMiniApps turns its inputs into EntryType items and hands them to ListAdapter, which
 * diffs them with EntryDiffCallback. Each entry type maps to a view type, and therefore to one
 * ViewHolder class. Binding places the caller's header views into their container rows. Binding
 * also tags each row with a MarginType for MiniAppsGridLayoutItemDecoration.
 */
package com.obsarix.miniapps.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.shared.extensions.getString
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemCategoryContainerBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemHeaderContainerBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemMiniAppBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemMiniAppFrequentContainerBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemSectionContainerBinding

/**
 * The three optional views are shared instances. A null view means its entry is never added, so
 * the bind step can rely on a view existing whenever its entry is present.
 */
internal class MiniAppsListingAdapter(
    private val categoryHeader: View?,
    private val frequentsSection: View?,
    private val header: View?,
    private val onMiniAppClicked: (miniApp: MiniApp) -> Unit
) : androidx.recyclerview.widget.ListAdapter<MiniAppsListingAdapter.EntryType, RecyclerView.ViewHolder>(
    EntryDiffCallback
) {

    /**
     * Entries go in a fixed order: category, frequents, highlighted header, discover-more title,
     * then one entry per mini app. Any section whose inputs are missing is skipped.
     */
    fun setMiniApps(
        miniApps: List<MiniApp>,
        featureMiniApps: List<MiniApp>,
        categories: List<DiscoveryCategory>,
        frequentMiniApps: List<MiniApp>
    ) {
        val miniAppEntries = mutableListOf<EntryType>()
        categoryHeader?.let {
            miniAppEntries.add(EntryType.CategoryEntry)
        }
        // Frequents needs both the view and at least one frequent app. If either is missing, the
        // title and the row are left out together.
        if (frequentsSection != null && frequentMiniApps.isNotEmpty()) {
            miniAppEntries.add(EntryType.SectionDividerEntry(R.string.common_frequents))
            miniAppEntries.add(EntryType.FrequentEntry)
        }
        header?.let {
            // The highlighted title depends on featureMiniApps, but the header row itself is added
            // whenever a header view exists.
            if (featureMiniApps.isNotEmpty()) {
                miniAppEntries.add(EntryType.SectionDividerEntry(R.string.miniAppListing_sectionHighlighted))
            }
            miniAppEntries.add(EntryType.HeaderEntry)
        }
        // For example, if all three lists are empty, no discover-more title is added and the mini
        // apps follow the earlier rows directly.
        if (categories.isNotEmpty() || featureMiniApps.isNotEmpty() || frequentMiniApps.isNotEmpty()) {
            miniAppEntries.add(EntryType.SectionDividerEntry(R.string.miniAppListing_sectionDiscoverMore))
        }
        // The index counts from the first mini app, not from the adapter position. Because of
        // this, header and divider rows do not shift the grid columns.
        miniApps.forEachIndexed { index, miniApp ->
            miniAppEntries.add(EntryType.MiniAppEntry(miniApp, index))
        }
        // ListAdapter diffs the new list against the current one and dispatches only the changed
        // rows.
        submitList(miniAppEntries)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is EntryType.SectionDividerEntry -> VIEW_TYPE_SECTION_DIVIDER
            is EntryType.CategoryEntry -> VIEW_TYPE_CATEGORY
            is EntryType.HeaderEntry -> VIEW_TYPE_HEADER
            is EntryType.MiniAppEntry -> VIEW_TYPE_CONTENT
            is EntryType.FrequentEntry -> VIEW_TYPE_FREQUENT
        }
    }

    /**
     * Any view type not matched above falls through to the mini app row, including
     * VIEW_TYPE_CONTENT.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION_DIVIDER -> SectionDividerViewHolder(ItemSectionContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_CATEGORY -> CategoryViewHolder(ItemCategoryContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_HEADER -> HighlightedViewHolder(ItemHeaderContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_FREQUENT -> FrequentViewHolder(ItemMiniAppFrequentContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ContentViewHolder(ItemMiniAppBinding.inflate(LayoutInflater.from(parent.context), parent, false), onMiniAppClicked)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                // The !! holds because CategoryEntry is only added when categoryHeader is
                // non-null. The same applies to HighlightedViewHolder and header.
                holder.bindContent(categoryHeader!!)
                holder.itemView.tag = MiniAppsGridLayoutItemDecoration.MarginType.NO_MARGIN_ITEM
            }
            is HighlightedViewHolder -> {
                holder.bindContent(header!!)
                holder.itemView.tag = MiniAppsGridLayoutItemDecoration.MarginType.NO_MARGIN_ITEM
            }
            is ContentViewHolder -> {
                val miniAppEntry = getItem(position) as EntryType.MiniAppEntry
                holder.bindContent(miniAppEntry.miniApp)
                // Position within a three-column grid decides the item margins
                holder.itemView.tag = when (miniAppEntry.index % 3) {
                    // Indices 0, 3 and 6 map to LEFT_ITEM. Indices 2 and 5 map to RIGHT_ITEM.
                    // Indices 1 and 4 map to CENTER_ITEM.
                    0 -> MiniAppsGridLayoutItemDecoration.MarginType.LEFT_ITEM
                    2 -> MiniAppsGridLayoutItemDecoration.MarginType.RIGHT_ITEM
                    else -> MiniAppsGridLayoutItemDecoration.MarginType.CENTER_ITEM
                }
            }
            is FrequentViewHolder -> {
                // The frequents view is passed as is, because FrequentViewHolder accepts a
                // nullable view.
                holder.bindContent(frequentsSection)
                holder.itemView.tag = MiniAppsGridLayoutItemDecoration.MarginType.NO_MARGIN_ITEM
            }
            is SectionDividerViewHolder -> {
                val item = getItem(position) as EntryType.SectionDividerEntry
                // The title is resolved from its resource at bind time, using the row's own view.
                holder.bind(holder.itemView.getString(item.stringRes))
            }
        }
    }

    class CategoryViewHolder(val binding: ItemCategoryContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * removeAllViews runs first so the container never holds more than the one supplied view.
         * If itemView is not a FrameLayout, nothing is added.
         */
        fun bindContent(headerView: View?) {
            (itemView as? FrameLayout)?.run {
                removeAllViews()
                addView(headerView)
            }
        }
    }

    class SectionDividerViewHolder(
        val binding: ItemSectionContainerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.tvDivider.text = title
        }
    }

    class FrequentViewHolder(val binding: ItemMiniAppFrequentContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindContent(headerView: View?) {
            (itemView as? FrameLayout)?.run {
                removeAllViews()
                addView(headerView)
            }
        }
    }

    class HighlightedViewHolder(val binding: ItemHeaderContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindContent(headerView: View?) {
            (itemView as? FrameLayout)?.run {
                removeAllViews()
                addView(headerView)
            }
        }
    }

    class ContentViewHolder(
        val binding: ItemMiniAppBinding,
        val onMiniAppClicked: (miniApp: MiniApp) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is updated on every bind, so the click listener set once in init reports whichever
         * app the recycled row currently shows.
         */
        private var boundMiniApp: MiniApp? = null

        init {
            // The listener is installed once per holder rather than on each bind.
            binding.container.setSingleClickListener {
                boundMiniApp?.let {
                    onMiniAppClicked(it)
                }
            }
        }

        fun bindContent(miniApp: MiniApp) {
            boundMiniApp = miniApp

            // Clearing the icon first stops a recycled row from showing the previous app's icon
            // while the new one loads.
            binding.icon.setImageDrawable(null)
            Glide.with(itemView.context)
                .load(miniApp.iconUrl)
                .circleCrop()
                .placeholder(getAttributeId(R.attr.emptyAvatarBusinessIcon))
                .into(object : DrawableImageViewTarget(binding.icon) {
                    // Setting the drawable directly skips the transition that Glide would
                    // otherwise apply.
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        view.setImageDrawable(resource)
                    }
                })

            binding.title.text = miniApp.name
        }
    }

    /**
     * Singleton objects stand for rows whose content comes from the adapter's constructor views.
     * The data classes carry their own per-row values.
     */
    sealed class EntryType {
        object CategoryEntry : EntryType()
        object FrequentEntry : EntryType()
        object HeaderEntry : EntryType()
        data class MiniAppEntry(val miniApp: MiniApp, val index: Int) : EntryType()
        data class SectionDividerEntry(val stringRes: Int) : EntryType()
    }

    companion object {
        /**
         * Layout resource ids double as view types, which gives each type a distinct int.
         */
        val VIEW_TYPE_SECTION_DIVIDER = R.layout.item_section_container
        val VIEW_TYPE_CATEGORY = R.layout.item_category_container
        val VIEW_TYPE_HEADER = R.layout.item_header_container
        val VIEW_TYPE_CONTENT = R.layout.item_mini_app
        val VIEW_TYPE_FREQUENT = R.layout.item_mini_app_frequent_container
    }

    private object EntryDiffCallback : DiffUtil.ItemCallback<EntryType>() {

        override fun areItemsTheSame(
            oldItem: EntryType,
            newItem: EntryType
        ): Boolean {
            // Objects compare by identity and data classes compare all their fields. As a result,
            // a MiniAppEntry whose index changed counts as a different item.
            return oldItem == newItem
        }

        /**
         * A non-null payload lets RecyclerView update the existing holder in place. Since only the
         * two-argument onBindViewHolder is overridden, the payload itself is ignored and the row
         * is rebound in full.
         */
        override fun getChangePayload(oldItem: EntryType, newItem: EntryType) = ""

        override fun areContentsTheSame(
            oldItem: EntryType,
            newItem: EntryType
        ): Boolean {
            // The class check guards the casts below, so each cast only runs when both entries
            // share a type.
            if (oldItem.javaClass != newItem.javaClass) return false
            return when (oldItem) {
                is EntryType.CategoryEntry -> true
                is EntryType.FrequentEntry -> true
                is EntryType.HeaderEntry -> true
                is EntryType.MiniAppEntry -> {
                    // Only the mini app is compared here; the index is not part of this check.
                    oldItem.miniApp == (newItem as EntryType.MiniAppEntry).miniApp
                }

                is EntryType.SectionDividerEntry -> {
                    return oldItem.stringRes == (newItem as EntryType.SectionDividerEntry).stringRes
                }
            }

        }
    }
}
