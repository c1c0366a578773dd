package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Accepts a null Realm and hands it straight to the helper.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda108 : Function1<Realm?, RealmQuery<*>> {
    override fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.r8LambdajI34_bD8XXUgv8xpTW6cAldA8Po(realm)
    }
}
