/*
 * Function object that builds a query by handing the realm to buildQuery214, capturing nothing.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda214(): Function1<Realm, RealmQuery<*>> {
	override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.buildQuery214(realm)
	}
}
