package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgstorage.model.AppSettingRealm

/**
 * Converts an AppSettingRealm to a Resource through RealmOrgStorageImplementation.toResource.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda44 : Function1<AppSettingRealm, Resource<*>> {
    override fun invoke(obj: AppSettingRealm): Resource<*> {
        val num = 2 % 2
        // Both counters change on each call without touching the result: on the first call 1+59=60
        // sets frameCounter to 60, then 60+35=95 sets valueCounter to 95, and on the next call 154
        // wraps to 26.
        val i = valueCounter + 59
        frameCounter = i % 128
        val i2 = i % 2
        val resource: Resource<*> = RealmOrgStorageImplementation.toResource(obj)
        val i3 = frameCounter + 35
        valueCounter = i3 % 128
        val i4 = i3 % 2
        return resource
    }

    companion object {
        private var frameCounter = 0
        private var valueCounter = 1
    }
}
