/*
 * Passes a Realm, after the two captured strings and one Int, to
 * RealmOrgStorageImplementation.queryByStringsAndInt and returns the RealmQuery it builds.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda175`(
    @JvmField val `f$0`: String,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // The two counters feed each other but choose no branch: starting from 0, the first call
        // sets flowSeed to 63 and flowState to 102, and the next call sets them to 37 and 76.
        val i1 = flowState + 63
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val query: RealmQuery<*> = RealmOrgStorageImplementation.queryByStringsAndInt(`f$0`, `f$1`, `f$2`, o as Realm)
        val i3 = flowSeed + 39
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
