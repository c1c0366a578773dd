/*
 * Adapts applyFilter to an untyped callback, casting the argument to
 * StatisticsDashboardViewModel.Filter, which throws ClassCastException for any other type.
 */
package com.obsarix.transactions.statistics.ui.fragments

import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel

class StatisticsDashboardFragmentFilterAction(
  private val fragment: StatisticsDashboardFragment,
) : (Any) -> Unit {
  override fun invoke(filter: Any) = fragment.applyFilter(filter as StatisticsDashboardViewModel.Filter)
}
