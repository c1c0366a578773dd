/*
 * Casts the argument to Unit and forwards it with the fragment to handleUnitAction.
 */
package com.pelravik.mpesa.orgapp.home

import kotlin.Unit

class EtOrgHomeFragmentLambda19(private val fragment: EtOrgHomeFragment) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return EtOrgHomeFragment.handleUnitAction(fragment, p1 as Unit)
    }
}
