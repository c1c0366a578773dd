/*
 * Binds a transform so that each SyncVersionsRealm passed in goes, with it, to
 * RealmOrgStorageImplementation.mapSyncVersions, returning that call's result.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm

class SyncVersionsMapFunction(val transform: (Any?) -> Any?) :
    (SyncVersionsRealm) -> Any? {
    override fun invoke(it: SyncVersionsRealm): Any? {
        return RealmOrgStorageImplementation.mapSyncVersions(transform, it)
    }
}
