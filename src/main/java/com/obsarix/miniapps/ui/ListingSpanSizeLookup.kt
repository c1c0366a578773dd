package com.obsarix.miniapps.ui

import androidx.recyclerview.widget.GridLayoutManager

private class ListingSpanSizeLookup(private val fragment: MiniAppsListingFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.miniAppsAdapter
        // Content items take one column, every other item spans the full row.
        return if (adapter.getItemViewType(position) == MiniAppsListingAdapter.VIEW_TYPE_CONTENT) {
            1
        } else {
            // 3 must equal the grid's span count for non-content items to fill a whole row.
            3
        }
    }
}
