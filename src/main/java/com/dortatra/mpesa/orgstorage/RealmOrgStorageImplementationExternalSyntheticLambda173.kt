/*
 * Turns a Realm into a RealmQuery by passing it, after the three captured strings, to
 * RealmOrgStorageImplementation.queryByThreeStrings, and returns that query unchanged.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda173`(
    @JvmField val `f$0`: String,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: String
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowSeed is never written here, so each call computes 1 + 33 = 34, stores it in
        // flowState and takes the else branch; the later sum, 1 + 89 = 90, is also even, so the
        // second if is skipped.
        val i1 = flowSeed + 33
        flowState = i1 % 128
        val query: RealmQuery<*>
        if (i1 % 2 != 0) {
            query = RealmOrgStorageImplementation.queryByThreeStrings(`f$0`, `f$1`, `f$2`, o as Realm)
            val i2 = 66 / 0
        } else {
            query = RealmOrgStorageImplementation.queryByThreeStrings(`f$0`, `f$1`, `f$2`, o as Realm)
        }
        val i2 = flowSeed + 89
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 59 / 0
        }
        return query
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowState = 0
        private var flowSeed = 1
    }
}
