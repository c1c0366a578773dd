/*
 * Takes a Realm, obtains a RealmQuery from RealmOrgStorageImplementation.queryAll and returns it;
 * only the Realm argument reaches the query.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda180` : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowSeed stays odd (1, 99, 69) because flowState = flowSeed + 45 is even and flowSeed =
        // flowState + 53 is odd, so the first if is skipped and the check on i3 finds an odd
        // value.
        val i1 = flowSeed + 45
        flowState = i1 % 128
        val i2 = i1 % 2
        val realm = o as Realm
        if (i2 != 0) {
            RealmOrgStorageImplementation.queryAll(realm)
            val missing: Any? = null
            missing!!.hashCode()
            throw NullPointerException()
        }
        val query: RealmQuery<*> = RealmOrgStorageImplementation.queryAll(realm)
        val i3 = flowState + 53
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 86 / 0
        }
        return query
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
