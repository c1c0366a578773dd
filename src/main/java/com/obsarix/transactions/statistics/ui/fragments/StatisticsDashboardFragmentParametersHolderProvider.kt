/*
 * Supplies Koin parameters: each invocation calls the fragment's createParametersHolder and
 * returns the resulting ParametersHolder.
 */
package com.obsarix.transactions.statistics.ui.fragments

import org.koin.core.parameter.ParametersHolder

class StatisticsDashboardFragmentParametersHolderProvider(private val fragment: StatisticsDashboardFragment) :
  Function0<ParametersHolder> {
  override fun invoke() = fragment.createParametersHolder()
}
