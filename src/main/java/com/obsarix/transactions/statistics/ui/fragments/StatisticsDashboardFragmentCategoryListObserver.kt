/*
 * Observes category statistics and submits each list to the fragment's adapter; once a submission
 * is applied, it scrolls the categories list to the top if the view model's current filter differs
 * from lastFilter.
 */
package com.obsarix.transactions.statistics.ui.fragments

import androidx.lifecycle.Observer

import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel.CategoryStatistic
import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel.Filter
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.logging.L

class StatisticsDashboardFragmentCategoryListObserver(
  private val fragment: StatisticsDashboardFragment,
) : Observer<List<CategoryStatistic>> {
  /**
   * Null at first, so the first applied list scrolls to the top unless the current filter is also
   * null.
   */
  var lastFilter: Filter? = null

  override fun onChanged(statistics: List<CategoryStatistic>) {
    with(fragment) {
      // The scroll check is the adapter's commit callback, so it runs only after the new list has
      // been applied.
      statisticsAdapter.submitList(statistics, LifecycleRunnable(lifecycle) { onListSubmitted(this@StatisticsDashboardFragmentCategoryListObserver, fragment) })
    }
  }

  // Scrolls the list back to the top once a list for a different filter has been shown.
  private fun onListSubmitted(
    observer: StatisticsDashboardFragmentCategoryListObserver,
    fragment: StatisticsDashboardFragment,
  ) {
    L.v("New list submitted hasFilterChanged=${observer.lastFilter != fragment.viewModel.currentFilter.value}")
    if (observer.lastFilter != fragment.viewModel.currentFilter.value) {
      with(fragment) {
        binding.categoriesList.layoutManager?.scrollToPosition(0)
      }
      observer.lastFilter = fragment.viewModel.currentFilter.value
    }
  }
}
