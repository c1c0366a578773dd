/*
 * Passes the captured flag and text, flag first, with the argument cast to OfflineModeRealm, to
 * checkOfflineModeFlag.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm

class RealmOrgStorageLambda36(val `$flag`: Boolean, val `$text`: String) : (Any?) -> Any {
	override fun invoke(p1: Any?) = RealmOrgStorageImplementation.checkOfflineModeFlag(`$flag`, `$text`, p1 as OfflineModeRealm)
}
