/*
 * Passes a Boolean argument to setLoadingState; a non-Boolean argument makes the cast throw.
 */
package com.obsarix.transactions.statistics.ui.fragments

class StatisticsDashboardFragmentLoadingStateAction(
  private val fragment: StatisticsDashboardFragment,
) : (Any) -> Unit {
  override fun invoke(isLoading: Any) = fragment.setLoadingState(isLoading as Boolean)
}
