/*
 * Query factory that captures an index and forwards it with the realm to buildQuery224 each time
 * it is invoked.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda224(private val index: Int): Function1<Realm, RealmQuery<*>> {
	override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.buildQuery224(index, realm)
	}
}
