/*
 * Captures a fragment and one particular CustomLineChart, so that
 * StoreDetailsFragment.refreshChart can later run against that chart with no arguments.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import com.obsarix.shared.charts.CustomLineChart

internal class StoreDetailsFragmentLambda7(
    private val fragment: StoreDetailsFragment,
    private val chart: CustomLineChart
) : Function0<Unit> {
    override fun invoke() {
        StoreDetailsFragment.refreshChart(fragment, chart)
    }
}
