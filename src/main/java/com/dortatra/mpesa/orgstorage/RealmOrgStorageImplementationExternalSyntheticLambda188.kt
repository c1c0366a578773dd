/*
 * Passes the captured Operator and a Realm to RealmOrgStorageImplementation.saveOperator, and
 * returns whatever that call returns.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.user.Operator
import io.realm.Realm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda188`(
    @JvmField val `f$0`: Operator
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowState is never written, so i1 is always 111 and i2 is 1; the i2 == 0 block is
        // skipped and saveOperator is called once, on the return line.
        val i1 = flowState + 111
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val operator = `f$0`
        val realm = o as Realm
        if (i2 == 0) {
            RealmOrgStorageImplementation.saveOperator(operator, realm)
            val missing: Any? = null
            missing!!.hashCode()
            throw NullPointerException()
        }
        return RealmOrgStorageImplementation.saveOperator(operator, realm)
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowState = 0
        private var flowSeed = 1
    }
}
