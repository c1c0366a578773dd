/*
 * Forwards each refresh gesture from a SwipeRefreshLayout to StoreDetailsFragment.onRefresh,
 * passing the fragment it holds.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class StoreDetailsFragmentLambda11(
    private val fragment: StoreDetailsFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        StoreDetailsFragment.onRefresh(fragment)
    }
}
