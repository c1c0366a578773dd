/*
 * Casts the argument to TransactionInfo and forwards it with the fragment to handleTransaction,
 * returning its result.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.home.model.TransactionInfo

class EtOrgHomeFragmentLambda24(private val fragment: EtOrgHomeFragment) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return EtOrgHomeFragment.handleTransaction(fragment, p1 as TransactionInfo)
    }
}
