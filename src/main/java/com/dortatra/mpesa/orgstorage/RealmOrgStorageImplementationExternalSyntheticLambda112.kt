package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * The Int is fixed at construction, and a null Realm is forwarded unchecked.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda112(val value: Int) : Function1<Realm?, RealmQuery<*>> {
    override fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.r8LambdapiBxjxAbuGKF7exX32jl4EZaJ1A(value, realm)
    }
}
