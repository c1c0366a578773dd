package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Holds a name, a value and a count and, given a Realm, returns
 * RealmOrgStorageImplementation.createQueryByFields for them, passed in that order before the
 * Realm.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda55(
    @JvmField val name: String,
    @JvmField val value: String,
    @JvmField val count: Int
) : Function1<Realm, RealmQuery<*>> {

    override fun invoke(obj: Realm): RealmQuery<*> {
        val num = 2 % 2
        val i = frameCounter + 103
        indexCounter = i % 128
        val i2 = i % 2
        val createQueryByFields: RealmQuery<*> = RealmOrgStorageImplementation.createQueryByFields(this.name, this.value, this.count, obj)
        // frameCounter stays 0, so i3 is always 51, which is odd, and the throw for even values
        // never fires.
        val i3 = frameCounter + 51
        indexCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return createQueryByFields
    }

    companion object {
        private var frameCounter = 0
        private var indexCounter = 1
    }
}
