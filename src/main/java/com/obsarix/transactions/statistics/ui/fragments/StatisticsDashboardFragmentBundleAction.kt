/*
 * Holds a possibly null Bundle and hands it to the fragment's handleBundle only when this
 * no-argument callback is invoked.
 */
package com.obsarix.transactions.statistics.ui.fragments

import android.os.Bundle

class StatisticsDashboardFragmentBundleAction(
  private val fragment: StatisticsDashboardFragment,
  private val bundle: Bundle?,
) : Function0<Unit> {
  override fun invoke() = fragment.handleBundle(bundle)
}
