/*
 * Lets a SwipeRefreshLayout ask OrgCoreHomeFragment.canScrollUp whether its child can still scroll
 * up; the fragment's Boolean answer is returned unchanged.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class OrgCoreHomeFragmentLambda14(f: OrgCoreHomeFragment) : SwipeRefreshLayout.OnChildScrollUpCallback {
    private val arg0: OrgCoreHomeFragment = f

    override fun canChildScrollUp(s: SwipeRefreshLayout?, p: android.view.View?): Boolean {
        return arg0.canScrollUp(s, p)
    }
}
