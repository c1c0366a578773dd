/*
 * Maps an untyped argument, cast to View, to an Int through resolveViewId.
 */
package com.obsarix.transactions.statistics.ui.fragments

import android.view.View

class StatisticsDashboardFragmentViewIdResolver : (Any) -> Int {
  override fun invoke(view: Any) = resolveViewId(view as View)
}
