package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Passes a Realm to RealmOrgStorageImplementation.createQueryForOrgs and returns its RealmQuery
 * unchanged; the companion counters never affect that result.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda39 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(obj: Realm): RealmQuery<*> {
        val num = 2 % 2
        // frameCounter is never written and stays 1, so i is always 52, i2 is 0 and the throw is
        // skipped.
        val i = frameCounter + 51
        valueCounter = i % 128
        val i2 = i % 2
        val createQueryForOrgs: RealmQuery<*> = RealmOrgStorageImplementation.createQueryForOrgs(obj)
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = frameCounter + 107
        valueCounter = i3 % 128
        val i4 = i3 % 2
        return createQueryForOrgs
    }

    companion object {
        private var frameCounter = 1
        private var valueCounter = 0
    }
}
