/*
 * Casts the argument to Boolean and passes it, with the fragment, to handleBooleanEvent.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda10(private val fragment: EtOrgHomeFragment) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return EtOrgHomeFragment.handleBooleanEvent(fragment, p1 as Boolean)
    }
}
