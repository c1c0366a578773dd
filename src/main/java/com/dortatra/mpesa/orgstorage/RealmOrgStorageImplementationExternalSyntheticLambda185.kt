/*
 * Realm transaction body that passes the captured ApplicationDataRealm and two strings, with the
 * transaction's Realm, to RealmOrgStorageImplementation.updateApplicationData.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import io.realm.Realm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda185`(
    @JvmField val `f$0`: ApplicationDataRealm,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: String
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val i = 2 % 2
        // flowState stays even (0, 90, 52) because flowSeed = flowState + 35 is odd and flowState
        // = flowSeed + 55 is even, so the update finishes and the if on i3 is skipped.
        val i1 = flowState + 35
        flowSeed = i1 % 128
        val i2 = i1 % 2
        RealmOrgStorageImplementation.updateApplicationData(`f$0`, `f$1`, `f$2`, realm)
        val i3 = flowSeed + 55
        flowState = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
