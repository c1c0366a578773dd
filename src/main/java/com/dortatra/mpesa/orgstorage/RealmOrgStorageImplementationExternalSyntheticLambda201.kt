/*
 * Realm transaction that carries an OfflineModeRealm, a list and a flag; when Realm calls execute,
 * it passes all three plus that Realm to lambda$saveOfflineModes$72.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import io.realm.Realm

class RealmOrgStorageImplementationExternalSyntheticLambda201(
    val offlineMode: OfflineModeRealm,
    val list: List<*>,
    val flag: Boolean
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.`lambda$saveOfflineModes$72`(offlineMode, list, flag, realm)
    }
}
