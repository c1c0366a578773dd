/*
 * Casts the argument to View and forwards it with the fragment to handleViewAction.
 */
package com.pelravik.mpesa.orgapp.home

import android.view.View

class EtOrgHomeFragmentLambda18(private val fragment: EtOrgHomeFragment) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return EtOrgHomeFragment.handleViewAction(fragment, p1 as View)
    }
}
