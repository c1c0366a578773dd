package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Holds no state, so nothing carries over between invoke calls.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda110 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(realm: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.r8Lambdax41_AvNsduqOV6SOhga_Kl19Jv0(realm)
    }
}
