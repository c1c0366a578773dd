package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import android.os.Bundle

import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData

/**
 * Writes the filter flow data into the given arguments bundle.
 */
class FilterDataBundleHandler(
    private val data: CashierFilterFlowData
) : (Bundle) -> Unit {
    /**
     * Data is fixed at construction; every bundle passed in receives that same data.
     */
    override fun invoke(bundle: Bundle) = CashierModeOperatorsListFragment.populate(data, bundle)
}
