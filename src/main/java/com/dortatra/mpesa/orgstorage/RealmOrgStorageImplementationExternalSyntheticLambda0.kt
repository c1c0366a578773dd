/*
 * Captures a string and, given a Realm, hands both to RealmOrgStorageImplementation, returning the
 * query that method builds.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationExternalSyntheticLambda0(val value: String) : Function1<Realm, RealmQuery<*>> {
    override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.r8LambdaHWhb6DZhiOMEDADJ0ndkGSJeXpA(value, realm)
    }
}
