/*
 * Query factory that captures a string list and forwards it with the realm to buildQuery23 on
 * every call.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda23(private val list: List<String>): Function1<Realm, RealmQuery<*>> {
	override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.buildQuery23(list, realm)
	}
}
