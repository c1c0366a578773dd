/*
 * Adapts showCategories to an untyped callback; the argument is cast to a list of
 * CategoryStatistic, and a non-list throws ClassCastException.
 */
package com.obsarix.transactions.statistics.ui.fragments

import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel

class StatisticsDashboardFragmentCategoriesAction(
  private val fragment: StatisticsDashboardFragment,
) : (Any) -> Unit {
  override fun invoke(categories: Any) =
    fragment.showCategories(categories as List<StatisticsDashboardViewModel.CategoryStatistic>)
}
