/*
 * Reads a Boolean from an OfflineModeRealm through RealmOrgStorageImplementation.offlineModeFlag
 * and returns it as the function result.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda179` : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowSeed is never written, so i1 is always 86 and i3 is always 38; both are even, so the
        // else branch sets b and the second if is skipped.
        val i1 = flowSeed + 85
        flowState = i1 % 128
        val i2 = i1 % 2
        val z = RealmOrgStorageImplementation.offlineModeFlag(o as OfflineModeRealm)
        val b: Boolean
        if (i2 != 0) {
            b = z
            val i3 = 87 / 0
        } else {
            b = z
        }
        val i3 = flowSeed + 37
        flowState = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 61 / 0
        }
        return b
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowState = 0
        private var flowSeed = 1
    }
}
