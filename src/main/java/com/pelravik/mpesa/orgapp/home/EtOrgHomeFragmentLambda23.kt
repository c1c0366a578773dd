/*
 * Calls handleFragmentAction with the held fragment each time this function is invoked.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda23(private val fragment: EtOrgHomeFragment) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return EtOrgHomeFragment.handleFragmentAction(fragment)
    }
}
