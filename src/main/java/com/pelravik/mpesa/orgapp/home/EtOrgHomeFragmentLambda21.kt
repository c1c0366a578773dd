/*
 * Invokes provideModel with the held fragment and returns whatever model it yields.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda21(private val fragment: EtOrgHomeFragment) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return EtOrgHomeFragment.provideModel(fragment)
    }
}
