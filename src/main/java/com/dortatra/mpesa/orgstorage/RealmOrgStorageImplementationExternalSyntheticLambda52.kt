package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Passes a Realm to RealmOrgStorageImplementation.createQueryForBiEvents and returns that
 * RealmQuery unchanged.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda52 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(obj: Realm): RealmQuery<*> {
        val num = 2 % 2
        // valueCounter is never written and stays 1, so i is 62, i2 is 0 and the throw is skipped;
        // frameCounter then ends at 112.
        val i = valueCounter + 61
        frameCounter = i % 128
        val i2 = i % 2
        val createQueryForBiEvents: RealmQuery<*> = RealmOrgStorageImplementation.createQueryForBiEvents(obj)
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = valueCounter + 111
        frameCounter = i3 % 128
        val i4 = i3 % 2
        return createQueryForBiEvents
    }

    companion object {
        private var frameCounter = 0
        private var valueCounter = 1
    }
}
