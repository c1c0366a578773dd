/*
 * Carries no captured values; each call passes the supplied Realm to RealmOrgStorageImplementation
 * and returns the query it produces.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationExternalSyntheticLambda10 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.r8LambdaeAzw2AkxhR7bavW4fgEYqnawUHE(realm)
    }
}
