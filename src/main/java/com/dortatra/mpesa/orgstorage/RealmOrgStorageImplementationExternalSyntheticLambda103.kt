package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * The Realm parameter is nullable, and null reaches the helper without any check.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda103 : Function1<Realm?, RealmQuery<*>> {
    override fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.r8LambdaYfrLS00pzp5OYIuNkEqEPA39ZCs(realm)
    }
}
