/*
 * Hands a Realm to RealmOrgStorageImplementation.handleRealm and returns its result; any argument
 * that is not a Realm fails at the cast.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda178` : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowSeed is never written, so i1 is always 106, i2 is always 0 and only the final return
        // runs.
        val i1 = flowSeed + 105
        flowState = i1 % 128
        val i2 = i1 % 2
        val realm = o as Realm
        if (i2 != 0) {
            RealmOrgStorageImplementation.handleRealm(realm)
            throw NullPointerException()
        }
        return RealmOrgStorageImplementation.handleRealm(realm)
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
