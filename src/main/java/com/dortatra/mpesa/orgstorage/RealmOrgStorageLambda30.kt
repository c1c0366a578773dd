/*
 * Passes the captured paybill number and mobile prefix, in that order, with the argument cast to
 * Realm, to queryByTwoStrings.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda30(val `$paybillNumber`: String,
		val `$mobilePrefix`: String) : (Any?) -> Any {
	override fun invoke(p1: Any?) = RealmOrgStorageImplementation.queryByTwoStrings(`$paybillNumber`, `$mobilePrefix`, p1 as Realm)
}
