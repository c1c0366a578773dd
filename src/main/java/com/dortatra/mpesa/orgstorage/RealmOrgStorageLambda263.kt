/*
 * Passes the captured paybill and account numbers, in that order, with the argument cast to Realm,
 * to queryByStrings.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda263(val `$paybillNumber`: String,
		val `$accountNumber`: String) : (Any?) -> Any {
	override fun invoke(p1: Any?) = RealmOrgStorageImplementation.queryByStrings(`$paybillNumber`, `$accountNumber`, p1 as Realm)
}
