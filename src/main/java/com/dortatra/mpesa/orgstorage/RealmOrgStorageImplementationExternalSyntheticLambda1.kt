/*
 * Holds no state: given a Realm, forwards it to RealmOrgStorageImplementation and returns the
 * query that comes back unchanged.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationExternalSyntheticLambda1 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.r8LambdaW7xb1M37ygddsCYskoycycLSMnY(realm)
    }
}
