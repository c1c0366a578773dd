package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Passes a Realm to RealmOrgStorageImplementation.createQueryForOfflineMode and returns that
 * RealmQuery unchanged.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda54 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(obj: Realm): RealmQuery<*> {
        val num = 2 % 2
        // featureCounter stays odd, so i is even, i3 is odd and neither if body runs: 1+101=102
        // sets indexCounter to 102, then 102+107=209 sets featureCounter to 81.
        val i = featureCounter + 101
        indexCounter = i % 128
        val i2 = i % 2
        val createQueryForOfflineMode: RealmQuery<*> = RealmOrgStorageImplementation.createQueryForOfflineMode(obj)
        if (i2 != 0) {
            val length = 30 / 0
        }
        val i3 = indexCounter + 107
        featureCounter = i3 % 128
        if (i3 % 2 == 0) {
            val length2 = 41 / 0
        }
        return createQueryForOfflineMode
    }

    companion object {
        private var featureCounter = 1
        private var indexCounter = 0
    }
}
