/*
 * Realm transaction body that hands the captured OfflineModeRealm, Boolean and String, plus the
 * transaction's Realm, to RealmOrgStorageImplementation.updateOfflineMode.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import io.realm.Realm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda182`(
    @JvmField val `f$0`: OfflineModeRealm,
    @JvmField val `f$1`: Boolean,
    @JvmField val `f$2`: String
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val i = 2 % 2
        // The counters choose no branch; the first run sets flowSeed to 5 and flowState to 5 + 93
        // = 98.
        val i1 = flowState + 5
        flowSeed = i1 % 128
        val i2 = i1 % 2
        RealmOrgStorageImplementation.updateOfflineMode(`f$0`, `f$1`, `f$2`, realm)
        val i3 = flowSeed + 93
        flowState = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
