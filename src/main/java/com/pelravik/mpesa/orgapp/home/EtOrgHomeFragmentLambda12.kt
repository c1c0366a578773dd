/*
 * Passes the argument uncast, with the fragment, to handleObjectEvent and returns its result.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda12(private val fragment: EtOrgHomeFragment) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return EtOrgHomeFragment.handleObjectEvent(fragment, p1)
    }
}
