/*
 * Stateless query factory: each call hands the realm to buildQuery217 and returns that query.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda217(): Function1<Realm, RealmQuery<*>> {
	override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.buildQuery217(realm)
	}
}
