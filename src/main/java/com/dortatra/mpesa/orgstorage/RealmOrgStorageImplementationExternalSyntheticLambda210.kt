/*
 * Captures a key and, on each call, passes it with the argument cast to OfflineModeRealm to
 * updateOfflineMode$lambda$89, returning its result.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm

class RealmOrgStorageImplementationExternalSyntheticLambda210(val key: String) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`updateOfflineMode$lambda$89`(key, p1 as OfflineModeRealm)
    }
}
