/*
 * Realm transaction that, when executed, passes the captured application data and phone number,
 * plus the executing Realm, to updateApplicationData.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import io.realm.Realm

class RealmOrgStorageLambda27(val `$applicationData`: ApplicationDataRealm,
		val `$phoneNumber`: String) : Realm.Transaction {
	override fun execute(p1: Realm) = RealmOrgStorageImplementation.updateApplicationData(`$applicationData`, `$phoneNumber`,
			p1)
}
