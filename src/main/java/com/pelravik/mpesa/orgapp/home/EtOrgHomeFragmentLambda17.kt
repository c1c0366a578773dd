/*
 * Keeps a fragment and a MiniAppsState fixed at construction, then passes both plus the invoked
 * View to handleStateClick.
 */
package com.pelravik.mpesa.orgapp.home

import android.view.View
import com.obsarix.miniapps.model.MiniAppsState

class EtOrgHomeFragmentLambda17(
    private val fragment: EtOrgHomeFragment,
    private val state: MiniAppsState,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return EtOrgHomeFragment.handleStateClick(fragment, state, p1 as View)
    }
}
