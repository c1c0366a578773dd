/*
 * Reacts to scrolling of the home transaction list to keep the selected day in step with the list
 * and to page in older transactions. On each real scroll it reads the first fully visible and the
 * last visible positions from the layout manager's first span. When the top item changes, it marks
 * that transaction's day in the adapter and, if the chart is on, in the chart. When the last
 * adapter position comes into view, it asks the view model to load more. The two position fields
 * keep these actions from repeating for the same positions.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obsarix.home.model.TransactionInfo
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils

class OrgCoreHomeScrollListener(
    private val fragment: OrgCoreHomeFragment,
) : RecyclerView.OnScrollListener() {
    /**
     * Stays null until the first scroll that has a fully visible item, so the first such scroll
     * always updates the highlighted day.
     */
    var firstVisiblePosition : Int? = null
    /**
     * Starts at 0, so reaching position 0 as the last visible item does not count as a change on
     * the first scroll.
     */
    var lastVisiblePosition : Int = 0

    // Highlights the day of the first fully visible transaction and loads more once the last item is shown.
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // Skips work while the fragment is not resumed, and returns quietly for any other kind of
        // layout manager.
        if (fragment.isResumed) {
            val layoutManager =
                recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
            // Brings the fragment's adapter and view models into scope, which is why the
            // listener's own fields are written with the this@ qualifier below.
            with(fragment) {
                // Both position arrays hold one entry per span, and only the first span's entry is
                // used.
                layoutManager.findLastVisibleItemPositions(null)?.getOrNull(0)
                    ?.let { lastVisibleItem ->
                        val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPositions(null)?.getOrNull(0)
                        firstVisibleItem?.let {
                            // A dy of zero, as RecyclerView reports after a layout pass, never
                            // changes the highlighted day.
                            if (dy != 0 && (this@OrgCoreHomeScrollListener.firstVisiblePosition == null || this@OrgCoreHomeScrollListener.firstVisiblePosition != firstVisibleItem)) {
                                this@OrgCoreHomeScrollListener.firstVisiblePosition = firstVisibleItem
                                // The time is shifted by the zone's raw offset, which leaves out
                                // daylight saving, before it becomes a day: an offset of +3 h adds
                                // 10,800,000 ms.
                                val transactionTime =
                                    (
                                        firstVisibleItem?.let { transactionsAdapter.getFirstContentItemAfter(firstVisibleItem) } as TransactionInfo?
                                    )?.date?.time
                                        ?.plus(DateUtils.timeZone.rawOffset)
                                transactionTime?.let {
                                    val dayOfTransaction = DateUtils.toDays(transactionTime)
                                    transactionsAdapter.setSelectedDay(dayOfTransaction)
                                    if (homeViewModel.isChartEnabled) {
                                        transactionsChartViewModel.setHighlightDay(
                                            dayOfTransaction,
                                            true,
                                        )
                                    }
                                }
                            }
                            // Updating lastVisiblePosition here means the load is requested once
                            // per arrival at the end, not on every later small scroll.
                            if (dy != 0 && lastVisiblePosition != lastVisibleItem) {
                                lastVisiblePosition = lastVisibleItem
                                // For example, with 40 items the load fires only when position 39
                                // is the last visible one.
                                if (lastVisibleItem == layoutManager.itemCount - 1) {
                                    L.d("lastVisibleItem reached")
                                    // The search starts just before the last position, so it can
                                    // return the final item itself.
                                    val item =
                                        transactionsAdapter.getFirstContentItemAfter(lastVisibleItem - 1) as TransactionInfo?
                                    item?.let {
                                        L.d("Has last item, loading more...")
                                        transactionsInfoViewModel.loadMore(item.date.time + DateUtils.timeZone.rawOffset)
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }
}
