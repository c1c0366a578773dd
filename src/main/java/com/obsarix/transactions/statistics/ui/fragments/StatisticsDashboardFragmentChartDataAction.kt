/*
 * Adapts updateChartData to an untyped callback, casting its argument to LineData; any other type
 * throws ClassCastException.
 */
package com.obsarix.transactions.statistics.ui.fragments

import com.github.mikephil.charting.data.LineData

class StatisticsDashboardFragmentChartDataAction(
  private val fragment: StatisticsDashboardFragment,
) : (Any) -> Unit {
  override fun invoke(data: Any) = fragment.updateChartData(data as LineData)
}
