/*
 * Realm transaction body that writes the captured ApplicationDataRealm through
 * RealmOrgStorageImplementation.saveApplicationData, using the Realm the transaction runs on; it
 * returns nothing.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import io.realm.Realm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda177`(
    @JvmField val `f$0`: ApplicationDataRealm
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val i = 2 % 2
        // flowSeed stays odd (1, then 49, then 97) because flowState = flowSeed + 5 is even and
        // flowSeed = flowState + 43 is odd again, so the if is skipped and the save below it runs.
        val i1 = flowSeed + 5
        flowState = i1 % 128
        if (i1 % 2 != 0) {
            RealmOrgStorageImplementation.saveApplicationData(`f$0`, realm)
            val missing: Any? = null
            missing!!.hashCode()
            throw NullPointerException()
        }
        RealmOrgStorageImplementation.saveApplicationData(`f$0`, realm)
        val i2 = flowState + 43
        flowSeed = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowState = 0
        private var flowSeed = 1
    }
}
