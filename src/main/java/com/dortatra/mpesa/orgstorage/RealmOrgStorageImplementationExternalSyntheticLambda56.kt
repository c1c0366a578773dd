package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

/**
 * Returns the Boolean that RealmOrgStorageImplementation.isApplicationDataValid reports for an
 * ApplicationDataRealm.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda56 : Function1<ApplicationDataRealm, Boolean> {
    override fun invoke(obj: ApplicationDataRealm): Boolean {
        val num = 2 % 2
        val i = frameCounter + 53
        entryCounter = i % 128
        val i2 = i % 2
        val isApplicationDataValid: Boolean = RealmOrgStorageImplementation.isApplicationDataValid(obj)
        // frameCounter is never written and stays 1, so i3 is always 60, which is even, and the
        // throw for odd values is skipped.
        val i3 = frameCounter + 59
        entryCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return isApplicationDataValid
    }

    companion object {
        private var frameCounter = 1
        private var entryCounter = 0
    }
}
