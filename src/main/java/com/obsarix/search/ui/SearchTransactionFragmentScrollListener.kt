/*
 * Drives paging of the search results from scroll events and collapses open swipe items while the
 * list moves. It remembers the last visible position it saw, and when that changes to the final
 * adapter position it looks up the first content item after the position before it. If one exists,
 * the fragment's view model is asked to load more, keyed on that item's date shifted by the time
 * zone's raw offset.
 */
package com.obsarix.search.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obsarix.home.model.TransactionInfo
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils

class SearchTransactionFragmentScrollListener(private val fragment: SearchTransactionFragment) :
    RecyclerView.OnScrollListener() {
    /**
     * Kept between callbacks so the paging check runs once per position change rather than on
     * every scroll step; starts at 0.
     */
    var lastVisiblePosition: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // While the fragment is not resumed, the callback returns here, so closeAllItems is
        // skipped as well.
        if (!fragment.isResumed) {
            return
        }
        // Other layout managers skip the paging check, but items are still closed below.
        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager
        if (layoutManager != null) {
            // Takes the first span's entry; an empty result array returns early and also skips
            // closeAllItems.
            val firstVisibleItem = layoutManager.findLastVisibleItemPositions(null)?.getOrNull(0)
                ?: return
            if (lastVisiblePosition != firstVisibleItem) {
                lastVisiblePosition = firstVisibleItem
                val totalItemCount = layoutManager.itemCount
                // Load the next page once the last item becomes visible
                if (lastVisiblePosition == totalItemCount - 1) {
                    L.d("lastVisibleItem reached")
                    // Example: with 20 items, reaching position 19 looks up the first content item
                    // after position 18; a null result means no load is requested.
                    val lastItem =
                        fragment.transactionsAdapter.getFirstContentItemAfter(lastVisiblePosition - 1) as TransactionInfo?
                    if (lastItem != null) {
                        L.d("Has last item, loading more...")
                        // Example: an item time of 1,000,000 ms with a +3 h raw offset gives
                        // 1,000,000 + 10,800,000 = 11,800,000 as the load key.
                        fragment.viewModel.loadMore(lastItem.date.time + DateUtils.getTimeZone().rawOffset)
                    }
                }
            }
        }
        // Runs on every handled scroll, collapsing any opened rows.
        fragment.transactionsAdapter.closeAllItems()
    }
}
