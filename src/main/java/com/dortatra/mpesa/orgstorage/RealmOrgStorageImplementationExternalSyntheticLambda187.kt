/*
 * Realm transaction body that passes the captured ApplicationPreferencesRealm and Boolean, with
 * the transaction's Realm, to RealmOrgStorageImplementation.updatePreferences.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm
import io.realm.Realm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda187`(
    @JvmField val `f$0`: ApplicationPreferencesRealm,
    @JvmField val `f$1`: Boolean
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val i = 2 % 2
        // flowSeed stays odd (1, 33, 65) because flowState = flowSeed + 87 is even and flowSeed =
        // flowState + 73 is odd, so the if is skipped and updatePreferences runs on the later
        // line.
        val i1 = flowSeed + 87
        flowState = i1 % 128
        if (i1 % 2 != 0) {
            RealmOrgStorageImplementation.updatePreferences(`f$0`, `f$1`, realm)
            throw NullPointerException()
        }
        RealmOrgStorageImplementation.updatePreferences(`f$0`, `f$1`, realm)
        val i2 = flowState + 73
        flowSeed = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowState = 0
        private var flowSeed = 1
    }
}
