/*
 * Maps an OperatorRealm to whatever RealmOrgStorageImplementation.convertOperatorRealm returns for
 * it; a null or non-OperatorRealm argument fails at the cast.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OperatorRealm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda174` : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowSeed is never written, so i1 is always 94, which is even, and control reaches the
        // final return.
        val i1 = flowSeed + 93
        flowState = i1 % 128
        val i2 = i1 % 2
        val realm = o as OperatorRealm
        if (i2 != 0) {
            RealmOrgStorageImplementation.convertOperatorRealm(realm)
            throw NullPointerException()
        }
        return RealmOrgStorageImplementation.convertOperatorRealm(realm)
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
