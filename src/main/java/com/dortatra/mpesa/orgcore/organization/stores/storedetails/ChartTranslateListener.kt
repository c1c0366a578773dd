/*
 * Watches pans of a store's line chart, may ask for more data, and then rescales the y axis. A pan
 * with positive dX, whose lowest visible x value is below 7, calls loadMore with the chart load
 * type. Every pan, in either direction, then posts updateAxisY for the account chart.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.view.MotionEvent
import com.obsarix.shared.charts.ChartGestureListenerAdapter
import com.obsarix.shared.charts.CustomLineChart
import com.obsarix.viewbinding.LifecycleRunnable
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository

internal class ChartTranslateListener(
    private val chart: CustomLineChart,
    private val fragment: StoreDetailsFragment
) : ChartGestureListenerAdapter() {

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
        // Panning towards the start of the chart: load more entries
        if (dX > 0) {
            val isLeft = chart.lowestVisibleX < 7
            if (isLeft) {
                fragment.chartViewModel.loadMore(loadType = AggregatedTransactionsRepository.LoadType.LOAD_MORE_FROM_CHART)
            }
        }
        // View.post queues the rescale instead of running it inside the current touch event, and
        // the fragment's lifecycle is handed to the runnable along with it.
        fragment.binding.accountChart.post(LifecycleRunnable(fragment.lifecycle, ChartTranslateListenerLambda0(fragment)))
    }

    companion object {
        @JvmStatic
        fun runUpdateAxisY(fragment: StoreDetailsFragment) {
            fragment.updateAxisY(fragment.binding.accountChart)
        }
    }
}
