/*
 * Forwards the swipe-to-refresh gesture to the fragment's onRefreshRequested each time
 * SwipeRefreshLayout reports a refresh.
 */
package com.obsarix.transactions.statistics.ui.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class StatisticsDashboardFragmentRefreshListener(private val fragment: StatisticsDashboardFragment) :
  SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() = fragment.onRefreshRequested()
}
