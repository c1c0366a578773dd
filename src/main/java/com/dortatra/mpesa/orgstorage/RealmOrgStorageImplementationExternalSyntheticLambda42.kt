package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm

/**
 * Applies the captured transform to an AppPropertiesRealm through
 * RealmOrgStorageImplementation.mapProperty and returns that result, typed Any?.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda42(
    @JvmField val transform: Function1<*, *>
) : Function1<AppPropertiesRealm, Any?> {

    override fun invoke(obj: AppPropertiesRealm): Any? {
        val num = 2 % 2
        val i = frameCounter + 33
        featureCounter = i % 128
        val i2 = i % 2
        val mapProperty: Any? = RealmOrgStorageImplementation.mapProperty(this.transform, obj)
        // frameCounter is never written and stays 1, so i3 is always 108, which is even, and the
        // throw is skipped.
        val i3 = frameCounter + 107
        featureCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return mapProperty
    }

    companion object {
        private var frameCounter = 1
        private var featureCounter = 0
    }
}
