package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Passes a Realm to RealmOrgStorageImplementation.createQueryForSettings and returns its
 * RealmQuery unchanged.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda4 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(obj: Realm): RealmQuery<*> {
        val num = 2 % 2
        // entryCounter starts odd, which makes i even and i3 odd, so entryCounter stays odd and
        // the throw never fires; on the first call 1+77=78, then 78+55=133, leaving entryCounter
        // at 5.
        val i = entryCounter + 77
        frameCounter = i % 128
        val i2 = i % 2
        val createQueryForSettings: RealmQuery<*> = RealmOrgStorageImplementation.createQueryForSettings(obj)
        val i3 = frameCounter + 55
        entryCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return createQueryForSettings
    }

    companion object {
        private var frameCounter = 0
        private var entryCounter = 1
    }
}
