package com.dortatra.mpesa.orgstorage

import io.realm.Realm

/**
 * Passes a Realm to RealmOrgStorageImplementation.lookupRealmEntry and returns its Any? result.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda43 : Function1<Realm, Any?> {
    override fun invoke(obj: Realm): Any? {
        val num = 2 % 2
        // Nothing writes frameCounter, so it stays 0; i is therefore 13, i2 is 1 and the throw
        // never runs.
        val i = frameCounter + 13
        entryCounter = i % 128
        val i2 = i % 2
        val lookupRealmEntry: Any? = RealmOrgStorageImplementation.lookupRealmEntry(obj)
        if (i2 == 0) {
            throw NullPointerException()
        }
        return lookupRealmEntry
    }

    companion object {
        private var frameCounter = 0
        private var entryCounter = 1
    }
}
