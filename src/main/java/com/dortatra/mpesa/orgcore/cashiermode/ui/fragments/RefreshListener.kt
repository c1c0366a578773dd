/*
 * Forwards each swipe-to-refresh gesture to the fragment's refreshSales, holding no state of its
 * own.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(
    private val fragment: CashierModeOperatorSalesFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshSales()
    }
}
