package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Passes a Realm to RealmOrgStorageImplementation.createQueryForApps and returns that RealmQuery
 * unchanged.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda46 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(obj: Realm): RealmQuery<*> {
        val num = 2 % 2
        val i = valueCounter + 83
        frameCounter = i % 128
        val i2 = i % 2
        val createQueryForApps: RealmQuery<*> = RealmOrgStorageImplementation.createQueryForApps(obj)
        // valueCounter is never written and stays 1, so i3 is always 106, which is even, and the
        // body of the if below never runs.
        val i3 = valueCounter + 105
        frameCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 29 / 0
        }
        return createQueryForApps
    }

    companion object {
        private var frameCounter = 0
        private var valueCounter = 1
    }
}
