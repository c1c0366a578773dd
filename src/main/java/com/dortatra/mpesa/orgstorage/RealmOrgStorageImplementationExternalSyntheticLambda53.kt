package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm

/**
 * Holds a function and a key and, for each OfflineModeRealm, returns the Boolean that
 * RealmOrgStorageImplementation.checkOfflineMode gives for those three values.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda53(
    @JvmField val function: Function1<*, *>,
    @JvmField val key: String
) : Function1<OfflineModeRealm, Boolean> {

    override fun invoke(obj: OfflineModeRealm): Boolean {
        val num = 2 % 2
        // valueCounter is never written and stays 1, so i is always 58, which is even, and the
        // else branch makes the call; indexCounter ends at 6.
        val i = valueCounter + 57
        indexCounter = i % 128
        val checkOfflineMode: Boolean
        if (i % 2 != 0) {
            checkOfflineMode = RealmOrgStorageImplementation.checkOfflineMode(this.function, this.key, obj)
            val length = 17 / 0
        } else {
            checkOfflineMode = RealmOrgStorageImplementation.checkOfflineMode(this.function, this.key, obj)
        }
        val i3 = valueCounter + 5
        indexCounter = i3 % 128
        val i4 = i3 % 2
        return checkOfflineMode
    }

    companion object {
        private var indexCounter = 0
        private var valueCounter = 1
    }
}
