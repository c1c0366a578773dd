/*
 * Connects a swipe-to-refresh gesture to the fragment, so each onRefresh callback calls
 * refreshOperators on it.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class OperatorRefreshHandler(
    private val fragment: CashierModeOperatorsListFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshOperators()
    }
}
