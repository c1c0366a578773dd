/*
 * Builds a RealmQuery by passing the captured string and a Realm to
 * RealmOrgStorageImplementation.queryByValue, and returns the query.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda190`(
    @JvmField val `f$0`: String
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowState is never written, so i1 is always 67, i2 is 1 and the i2 == 0 block is
        // skipped.
        val i1 = flowState + 67
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val query: RealmQuery<*> = RealmOrgStorageImplementation.queryByValue(`f$0`, o as Realm)
        if (i2 == 0) {
            val i3 = 53 / 0
        }
        return query
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowState = 0
        private var flowSeed = 1
    }
}
