/*
 * Swipe-to-refresh listener that asks the fragment to refresh its vehicles on each pull.
 */
package com.obsarix.transactions.payfuel.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ManageVehiclesRefreshListener(
    private val fragment: ManageVehiclesListFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.refreshVehicles()
    }
}
