/*
 * Builds a query from a realm by passing the captured string list and the realm to buildQuery216.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda216(private val list: List<String>): Function1<Realm, RealmQuery<*>> {
	override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.buildQuery216(list, realm)
	}
}
