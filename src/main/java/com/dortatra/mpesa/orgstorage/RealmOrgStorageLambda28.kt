/*
 * Passes the captured imsi string and lacs array, with the argument cast to Realm, to
 * queryWithIds.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda28(val `$imsi`: String, val `$lacs`: IntArray) : (Any?) -> Any {
	override fun invoke(p1: Any?) = RealmOrgStorageImplementation.queryWithIds(`$imsi`, `$lacs`, p1 as Realm)
}
