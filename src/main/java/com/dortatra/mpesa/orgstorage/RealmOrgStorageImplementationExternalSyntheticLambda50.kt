package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Holds a List and, given a Realm, returns the RealmQuery that
 * RealmOrgStorageImplementation.createQueryFromList builds from that list.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda50(
    @JvmField val items: List<*>
) : Function1<Realm, RealmQuery<*>> {

    override fun invoke(obj: Realm): RealmQuery<*> {
        val num = 2 % 2
        // frameCounter is never written and stays 0, so i is always 1, which is odd, and the else
        // branch builds the query; both branches make the same call with the same arguments.
        val i = frameCounter + 1
        entryCounter = i % 128
        val createQueryFromList: RealmQuery<*>
        if (i % 2 == 0) {
            createQueryFromList = RealmOrgStorageImplementation.createQueryFromList(this.items, obj)
            val length = 18 / 0
        } else {
            createQueryFromList = RealmOrgStorageImplementation.createQueryFromList(this.items, obj)
        }
        val i2 = frameCounter + 87
        entryCounter = i2 % 128
        val i3 = i2 % 2
        return createQueryFromList
    }

    companion object {
        private var frameCounter = 0
        private var entryCounter = 1
    }
}
