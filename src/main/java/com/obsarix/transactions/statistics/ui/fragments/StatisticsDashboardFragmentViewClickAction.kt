/*
 * Passes a clicked View to onViewClicked; any non-View argument makes the cast throw
 * ClassCastException.
 */
package com.obsarix.transactions.statistics.ui.fragments

import android.view.View

class StatisticsDashboardFragmentViewClickAction(
  private val fragment: StatisticsDashboardFragment,
) : (Any) -> Unit {
  override fun invoke(view: Any) = fragment.onViewClicked(view as View)
}
