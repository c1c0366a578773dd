/*
 * Realm transaction that, when executed, passes the captured offline-mode object, text and flag,
 * plus the executing Realm, to saveOfflineMode.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import io.realm.Realm

class RealmOrgStorageLambda26(val `$offlineMode`: OfflineModeRealm,
		val `$text`: String, val `$flag`: Boolean) : Realm.Transaction {
	override fun execute(p1: Realm) = RealmOrgStorageImplementation.saveOfflineMode(`$offlineMode`, `$text`, `$flag`, p1)
}
