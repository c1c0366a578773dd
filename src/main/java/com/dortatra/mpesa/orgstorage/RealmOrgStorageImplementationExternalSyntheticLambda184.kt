/*
 * Realm transaction body that calls RealmOrgStorageImplementation.saveList with the captured list,
 * the captured Realm f$1 and the Realm the transaction runs on, in that order.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda184`(
    @JvmField val `f$0`: List<*>,
    @JvmField val `f$1`: Realm
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val i = 2 % 2
        // flowSeed stays odd (1, 73, 17) because flowState = flowSeed + 47 is even and flowSeed =
        // flowState + 25 is odd, so the if on i3 is skipped.
        val i1 = flowSeed + 47
        flowState = i1 % 128
        val i2 = i1 % 2
        RealmOrgStorageImplementation.saveList(`f$0`, `f$1`, realm)
        val i3 = flowState + 25
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 74 / 0
        }
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowState = 0
        private var flowSeed = 1
    }
}
