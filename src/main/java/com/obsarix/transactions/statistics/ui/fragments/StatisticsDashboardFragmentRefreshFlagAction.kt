/*
 * Passes a Boolean refresh flag to applyRefreshFlag; a non-Boolean argument makes the cast throw.
 */
package com.obsarix.transactions.statistics.ui.fragments

class StatisticsDashboardFragmentRefreshFlagAction(
  private val fragment: StatisticsDashboardFragment,
) : (Any) -> Unit {
  override fun invoke(hasToRefresh: Any) = fragment.applyRefreshFlag(hasToRefresh as Boolean)
}
