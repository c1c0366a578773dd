/*
 * Holds no state: each call passes the realm to buildQuery227 and returns the query it gets back.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda227(): Function1<Realm, RealmQuery<*>> {
	override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.buildQuery227(realm)
	}
}
