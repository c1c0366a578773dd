/*
 * Builds a RealmQuery by passing the captured key string and a Realm to
 * RealmOrgStorageImplementation.queryByKey, and returns the query unchanged.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda18`(
    @JvmField val `f$0`: String
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // No branch depends on the counters; the first call sets flowSeed to 111 and flowState to
        // 134 % 128 = 6.
        val i1 = flowState + 111
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val query: RealmQuery<*> = RealmOrgStorageImplementation.queryByKey(`f$0`, o as Realm)
        val i3 = flowSeed + 23
        flowState = i3 % 128
        val i4 = i3 % 2
        return query
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowState = 0
        private var flowSeed = 1
    }
}
