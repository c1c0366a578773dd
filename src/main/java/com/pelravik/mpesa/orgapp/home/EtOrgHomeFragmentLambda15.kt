/*
 * Casts the argument to QuickAction and forwards it with the fragment to handleQuickAction,
 * returning that result.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.shared.actions.QuickAction

class EtOrgHomeFragmentLambda15(private val fragment: EtOrgHomeFragment) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return EtOrgHomeFragment.handleQuickAction(fragment, p1 as QuickAction)
    }
}
