/*
 * Captures one filter flow data value and, on each invoke, hands it with the given bundle to the
 * fragment's applyFlowData.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import android.os.Bundle
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData

class FlowDataBundleAction(
    private val data: CashierFilterFlowData,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) = CashierModeOperatorSalesFragment.applyFlowData(data, bundle)
}
