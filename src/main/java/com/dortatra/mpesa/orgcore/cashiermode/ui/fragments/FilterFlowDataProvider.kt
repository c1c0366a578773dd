/*
 * Adapts the fragment's createFlowData into a no-argument function, so filter flow data is built
 * on each invoke.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData

class FilterFlowDataProvider(
    private val fragment: CashierModeOperatorSalesFragment,
) : () -> CashierFilterFlowData {
    override fun invoke(): CashierFilterFlowData = fragment.createFlowData()
}
