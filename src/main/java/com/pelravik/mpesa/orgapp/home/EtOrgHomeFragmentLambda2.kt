/*
 * Adapts SwipeRefreshLayout's refresh callback so each pull-to-refresh calls handleRefresh with
 * the held fragment.
 */
package com.pelravik.mpesa.orgapp.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class EtOrgHomeFragmentLambda2(private val fragment: EtOrgHomeFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        EtOrgHomeFragment.handleRefresh(fragment)
    }
}
