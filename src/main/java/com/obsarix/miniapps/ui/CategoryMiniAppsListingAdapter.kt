/*
 * Shows discovery categories as rows in a RecyclerView and reports which category the user taps.
 * Submitted lists are diffed by category name for identity and by equals for content, so only
 * changed rows rebind. Each row loads the category icon with Glide, showing a themed placeholder
 * until it arrives, then tints the icon background and sets the title. The click listener is
 * attached once per holder and reads whichever category that holder last bound.
 */
package com.obsarix.miniapps.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemMiniAppCategoryBinding
import kotlin.text.toIntOrNull

internal class CategoryMiniAppsListingAdapter(
    val listener: (DiscoveryCategory) -> Unit
) : ListAdapter<DiscoveryCategory, CategoryMiniAppsListingAdapter.ViewHolder>(DiffCallback) {

    /**
     * The adapter's listener is handed to each new holder here, so clicks are wired once per view
     * rather than on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMiniAppCategoryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindContent(getItem(position))
    }

    /**
     * Two categories with the same name count as the same item, so a renamed category is treated
     * as a removal plus an insertion.
     */
    private object DiffCallback : DiffUtil.ItemCallback<DiscoveryCategory>() {
        override fun areItemsTheSame(oldItem: DiscoveryCategory, newItem: DiscoveryCategory) =
            oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: DiscoveryCategory, newItem: DiscoveryCategory) =
            oldItem == newItem
    }

    class ViewHolder(
        private val binding: ItemMiniAppCategoryBinding,
        listener: (DiscoveryCategory) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null until the first bind, so a click before then does nothing; each bind replaces
         * it, so a recycled row reports its current category.
         */
        private var category: DiscoveryCategory? = null

        init {
            binding.root.setSingleClickListener {
                category?.let(listener)
            }
        }

        fun bindContent(category: DiscoveryCategory) {
            this.category = category
            Glide.with(itemView.context)
                .load(category.iconUrl)
                .placeholder(getAttributeId(R.attr.miniAppsCategoryIcon))
                .into(object : DrawableImageViewTarget(binding.icon) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        view.setImageDrawable(resource)
                        // Tints the icon background with the category color when it parses as an int
                        category.color?.toIntOrNull()?.run {
                            DrawableCompat.setTint(binding.icon.background, this)
                        }
                    }
                })
            // The title is set right away, while the icon may still be loading.
            binding.title.text = category.name
        }
    }
}
