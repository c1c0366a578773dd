/*
 * Base class for adapters of bundle listings: it holds the click callback, the shared diff rules
 * and a section header holder, and leaves view types, holder creation and binding to subclasses.
 * BundleDiff matches sections by validity and bundles by bundleId, and never matches a section
 * with a bundle.
 */
package com.obsarix.bundle.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.bundle.model.BundleListingData
import com.obsarix.bundle.model.BundleSelectedInfo
import com.obsarix.commons.setText
import com.ixvoza.mpesa.sharedui.databinding.ItemSectionContainerBinding

/**
 * Subclasses are expected to pass the selected bundle's BundleSelectedInfo to onBundleClicked.
 */
abstract class BundlesListAdapter(protected val onBundleClicked: (BundleSelectedInfo) -> Unit) :
    ListAdapter<BundleListingData, RecyclerView.ViewHolder>(BundleDiff) {

    object BundleDiff : DiffUtil.ItemCallback<BundleListingData>() {
        override fun areItemsTheSame(oldItem: BundleListingData, newItem: BundleListingData): Boolean {
            return when {
                oldItem is BundleListingData.BundleSection && newItem is BundleListingData.BundleSection -> {
                    // For example, two sections with the same bundleValidity are the same row; if
                    // any other field differs, areContentsTheSame returns false and the row is
                    // rebound.
                    oldItem.bundleValidity == newItem.bundleValidity
                }
                oldItem is BundleListingData.BundleItem && newItem is BundleListingData.BundleItem -> {
                    oldItem.bundleId == newItem.bundleId
                }
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: BundleListingData, newItem: BundleListingData): Boolean {
            return when {
                oldItem is BundleListingData.BundleSection && newItem is BundleListingData.BundleSection -> oldItem == newItem
                // The else case only covers mixed section and bundle pairs, which areItemsTheSame
                // has already rejected.
                oldItem is BundleListingData.BundleItem && newItem is BundleListingData.BundleItem -> oldItem == newItem
                else -> false
            }
        }
    }

    class SectionDividerViewHolder(val binding: ItemSectionContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(section: BundleListingData.BundleSection) {
            binding.apply {
                // The header text is the section's bundleValidity.
                tvDivider.setText(section.bundleValidity)
            }
        }
    }
}
