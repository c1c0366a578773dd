/*
 * Captures a name and returns buildQueryByName's result for that name and the realm, typed only as
 * Any?.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageImplementationLambda225(private val name: String): Function1<Realm, Any?> {
	override fun invoke(realm: Realm): Any? {
        return RealmOrgStorageImplementation.buildQueryByName(name, realm)
	}
}
