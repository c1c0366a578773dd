/*
 * Lets SwipeRefreshLayout ask the fragment, through checkChildScrollUp, whether its content can
 * still scroll up, which decides whether a pull starts a refresh.
 */
package com.obsarix.transactions.statistics.ui.fragments

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class StatisticsDashboardFragmentChildScrollUpCallback(private val fragment: StatisticsDashboardFragment) :
  SwipeRefreshLayout.OnChildScrollUpCallback {
  override fun canChildScrollUp(
    parent: SwipeRefreshLayout,
    child: View?,
  ) = fragment.checkChildScrollUp(parent, child)
}
