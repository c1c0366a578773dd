/*
 * Handles pans of the fragment's account chart: a pan with positive dX can request more chart
 * data, and every pan queues a Y-axis update.
 */
package com.dortatra.mpesa.orgcore.home

import android.view.MotionEvent
import com.obsarix.shared.charts.ChartGestureListenerAdapter
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository

class OrgCoreHomeFragmentSetupChart5 internal constructor(private val fragment: OrgCoreHomeFragment) : ChartGestureListenerAdapter() {
    private fun updateAxis(fragment: OrgCoreHomeFragment) {
        fragment.updateAxisY(fragment.accountChart)
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        // Load older data when the chart is scrolled back close to its start
        if (dX > 0) {
            // For example, a lowest visible x of 5.5 calls loadMore, while 7.0 does not.
            if (fragment.accountChart.getLowestVisibleX().compareTo(7f) < 0) {
                fragment.transactionsChartViewModel.loadMore(loadType = AggregatedTransactionsRepository.LoadType.LOAD_MORE_FROM_CHART)
            }
        }
        // Posting runs the Y-axis update after this callback returns, not inside it.
        fragment.accountChart.post {
            updateAxis(fragment)
        }
    }
}
