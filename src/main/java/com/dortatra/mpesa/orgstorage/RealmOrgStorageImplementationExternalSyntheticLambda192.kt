/*
 * Hands a Realm to RealmOrgStorageImplementation.handleRealmSimple and returns its result; the
 * argument must be a non-null Realm.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda192` : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowState is never written, so i1 is always 33, i2 is 1 and only the final return calls
        // handleRealmSimple.
        val i1 = flowState + 33
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val realm = o as Realm
        if (i2 == 0) {
            RealmOrgStorageImplementation.handleRealmSimple(realm)
            throw NullPointerException()
        }
        return RealmOrgStorageImplementation.handleRealmSimple(realm)
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
