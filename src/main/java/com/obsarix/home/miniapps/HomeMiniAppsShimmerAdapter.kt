/*
 * Shows a fixed number of empty loading rows. The placeholder list is built once when the adapter
 * is constructed. The rows carry no data, so binding does nothing.
 */
package com.obsarix.home.miniapps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.sharedui.databinding.ItemHomeMiniAppServicesShimmeringBinding

class HomeMiniAppsShimmerAdapter(numberOfItems: Int) : ListAdapter<HomeMiniAppsShimmerAdapter.MiniAppShimmer, HomeMiniAppsShimmerAdapter.ViewHolder>(HomeMiniAppsShimmerAdapter.MiniAppsServicesDiff) {

    /**
     * Ids run from 1 to numberOfItems, so a count of 3 gives 1, 2 and 3, and a count of zero or
     * less submits an empty list.
     */
    init {
        submitList(
            buildList {
                repeat(numberOfItems) {
                    add(MiniAppShimmer(it + 1))
                }
            }
        )
    }

    data class MiniAppShimmer(val id: Int)

    object MiniAppsServicesDiff : DiffUtil.ItemCallback<MiniAppShimmer>() {
        override fun areItemsTheSame(oldItem: MiniAppShimmer, newItem: MiniAppShimmer): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MiniAppShimmer, newItem: MiniAppShimmer): Boolean =
            oldItem == newItem
    }

    inner class ViewHolder(binding: ItemHomeMiniAppServicesShimmeringBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemHomeMiniAppServicesShimmeringBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The shimmer layout takes no per-item data, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // no-op
    }
}
