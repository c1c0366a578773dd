package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Passes a Realm to RealmOrgStorageImplementation.createQueryForProperties and returns that
 * RealmQuery as is.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda41 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(obj: Realm): RealmQuery<*> {
        val num = 2 % 2
        // entryCounter is never written and stays 0, so i is always 23, i2 is 1, indexCounter ends
        // at 23 and the throw is never reached.
        val i = entryCounter + 23
        indexCounter = i % 128
        val i2 = i % 2
        val createQueryForProperties: RealmQuery<*> = RealmOrgStorageImplementation.createQueryForProperties(obj)
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = entryCounter + 23
        indexCounter = i3 % 128
        val i4 = i3 % 2
        return createQueryForProperties
    }

    companion object {
        private var entryCounter = 0
        private var indexCounter = 1
    }
}
