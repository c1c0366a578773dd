/*
 * Converts an OperatorRealm into an Operator through RealmOrgStorageImplementation.toOperator and
 * returns it; the argument must be a non-null OperatorRealm.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgstorage.model.OperatorRealm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda189` : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowSeed is never written, so each call sets flowState to 32 and then to 96, and neither
        // value picks a branch.
        val i1 = flowSeed + 31
        flowState = i1 % 128
        val i2 = i1 % 2
        val operator: Operator = RealmOrgStorageImplementation.toOperator(o as OperatorRealm)
        val i3 = flowSeed + 95
        flowState = i3 % 128
        val i4 = i3 % 2
        return operator
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowState = 0
        private var flowSeed = 1
    }
}
