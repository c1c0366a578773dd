/*
 * Formats chart axis labels as amounts without currency, shortening large values and leaving zero
 * blank.
 */
package com.obsarix.transactions.statistics.ui.fragments

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.obsarix.shared.extensions.toAmount

class StatisticsDashboardFragmentAxisValueFormatter : ValueFormatter() {
  override fun getAxisLabel(
    value: Float,
    axis: AxisBase?,
  ): String {
    return when {
      // Values of 1000 or more are divided by 1000, so 2500 passes 2.5 to toAmount and gets K
      // appended.
      value >= 1000 -> "${(value / 1000).toAmount(showCurrency = false)}K"
      value == 0f -> ""
      else -> value.toAmount(showCurrency = false)
    }
  }
}
