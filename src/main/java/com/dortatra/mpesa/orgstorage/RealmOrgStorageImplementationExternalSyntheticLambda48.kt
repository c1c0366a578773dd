package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Holds an id and, given a Realm, returns RealmOrgStorageImplementation.createQueryForGroup for
 * that id.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda48(
    @JvmField val id: Int
) : Function1<Realm, RealmQuery<*>> {

    override fun invoke(obj: Realm): RealmQuery<*> {
        val num = 2 % 2
        // indexCounter starts even and stays even: 0+49=49 sets featureCounter to 49, then
        // 49+95=144 sets indexCounter to 16, so i3 is always even and the if body never runs.
        val i = indexCounter + 49
        featureCounter = i % 128
        val i2 = i % 2
        val createQueryForGroup: RealmQuery<*> = RealmOrgStorageImplementation.createQueryForGroup(this.id, obj)
        val i3 = featureCounter + 95
        indexCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 39 / 0
        }
        return createQueryForGroup
    }

    companion object {
        private var featureCounter = 1
        private var indexCounter = 0
    }
}
