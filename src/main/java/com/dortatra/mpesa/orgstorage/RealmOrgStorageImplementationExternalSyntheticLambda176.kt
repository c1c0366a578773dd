/*
 * Reads a Boolean from a FavoriteRealm through RealmOrgStorageImplementation.favoriteFlag and
 * returns it, boxed, as the function result.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.FavoriteRealm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda176` : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowSeed starts odd and is only set to flowState + 117 while flowState is even, so it
        // stays odd, i1 stays even and the else branch runs; the first call gives 86, then 203 %
        // 128 = 75.
        val i1 = flowSeed + 85
        flowState = i1 % 128
        val i2 = i1 % 2
        val z = RealmOrgStorageImplementation.favoriteFlag(o as FavoriteRealm)
        val b: Boolean
        if (i2 != 0) {
            b = z
            val i3 = 28 / 0
        } else {
            b = z
        }
        val i3 = flowState + 117
        flowSeed = i3 % 128
        val i4 = i3 % 2
        return b
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
