package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Holds no state and forwards the Realm argument to the helper untouched.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda11 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.r8LambdaxXN3x0Y5TWfSurJOgoZzpj6qQ_E(realm)
    }
}
