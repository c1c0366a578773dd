/*
 * Realm transaction that passes both captured lists and the captured local Realm, plus the Realm
 * it executes on, to transferLists; the two Realm values are separate parameters.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda3(val `$pushNotificationsList`: List<*>,
		val `$localRealm`: Realm, val `$notificationsList`: List<*>) : Realm.Transaction {
	override fun execute(p1: Realm) = RealmOrgStorageImplementation.transferLists(`$pushNotificationsList`, `$localRealm`,
			`$notificationsList`, p1)
}
