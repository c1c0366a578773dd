/*
 * Holds a transform and passes it, together with the argument cast to OfflineModeRealm, to
 * checkOfflineMode, returning that result.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm

class RealmOrgStorageLambda262(val `$transform`: (Any?) -> Any) : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.checkOfflineMode(`$transform`, p1 as OfflineModeRealm)
}
