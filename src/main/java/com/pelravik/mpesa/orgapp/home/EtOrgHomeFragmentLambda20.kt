/*
 * Calls handleNoArgAction, which takes no fragment, and returns its result.
 */
package com.pelravik.mpesa.orgapp.home

class EtOrgHomeFragmentLambda20 : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return EtOrgHomeFragment.handleNoArgAction()
    }
}
