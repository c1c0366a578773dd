/*
 * Builds a RealmQuery by passing the two captured strings and a Realm to
 * RealmOrgStorageImplementation.queryByTwoStrings, and returns the query.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda186`(
    @JvmField val `f$0`: String,
    @JvmField val `f$1`: String
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowState is never written, so i1 is always 13; since 13 is odd, the else branch builds
        // the query, and flowSeed is then overwritten with 0 + 49 = 49.
        val i1 = flowState + 13
        flowSeed = i1 % 128
        val query: RealmQuery<*>
        if (i1 % 2 == 0) {
            query = RealmOrgStorageImplementation.queryByTwoStrings(`f$0`, `f$1`, o as Realm)
            val i2 = 80 / 0
        } else {
            query = RealmOrgStorageImplementation.queryByTwoStrings(`f$0`, `f$1`, o as Realm)
        }
        val i2 = flowState + 49
        flowSeed = i2 % 128
        val i3 = i2 % 2
        return query
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
