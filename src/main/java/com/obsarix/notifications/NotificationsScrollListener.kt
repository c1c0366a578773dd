/*
 * On every scroll callback, clears any swiped notification row and reports the last visible
 * position to the view model.
 */
package com.obsarix.notifications

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Listens to scroll event.
 */
internal class NotificationsScrollListener(
    private val fragment: NotificationsFragment,
    private val view: RecyclerView,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.notificationsAdapter.clearSwiped()
        // RecyclerView also calls this with zero deltas after layout, so those calls skip the
        // report, as do non-linear layout managers.
        if (dx != 0 || dy != 0) {
            (view.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                fragment.notificationsViewModel.onVisibleItem(
                    linearLayoutManager.findLastVisibleItemPosition()
                )
            }
        }
    }
}
