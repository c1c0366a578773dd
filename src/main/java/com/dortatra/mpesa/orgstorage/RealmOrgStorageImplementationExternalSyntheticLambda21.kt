/*
 * Captures a key and a flag; on each call passes both, with the argument cast to OfflineModeRealm,
 * to matchOfflineMode$lambda$77 and returns its result.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm

class RealmOrgStorageImplementationExternalSyntheticLambda21(
    val key: String,
    val flag: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`matchOfflineMode$lambda$77`(
            key,
            flag,
            p1 as OfflineModeRealm
        )
    }
}
