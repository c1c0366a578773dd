/*
 * Routes each SwipeRefreshLayout pull-to-refresh event to OrgCoreHomeFragment.onRefresh, which
 * takes no arguments at all.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class OrgCoreHomeFragmentLambda15(f: OrgCoreHomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    private val arg0: OrgCoreHomeFragment = f

    override fun onRefresh() {
        return arg0.onRefresh()
    }
}
