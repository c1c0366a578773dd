/*
 * Passes the captured prefix, with the argument cast to Realm, to queryByString and returns its
 * result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda33(val `$prefix`: String) : (Any?) -> Any {
	override fun invoke(p1: Any?) = RealmOrgStorageImplementation.queryByString(`$prefix`, p1 as Realm)
}
