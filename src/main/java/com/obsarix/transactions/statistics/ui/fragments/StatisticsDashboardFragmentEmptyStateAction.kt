/*
 * Passes a Boolean argument to setEmptyState; a non-Boolean argument makes the cast throw.
 */
package com.obsarix.transactions.statistics.ui.fragments

class StatisticsDashboardFragmentEmptyStateAction(
  private val fragment: StatisticsDashboardFragment,
) : (Any) -> Unit {
  override fun invoke(isEmpty: Any) = fragment.setEmptyState(isEmpty as Boolean)
}
