package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

/**
 * A nullable Realm is forwarded as is, because this class adds no check.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda106 : Function1<Realm?, RealmQuery<*>> {
    override fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.r8Lambda4eiehPBy_WKYEXoBnyw8SkrNxyE(realm)
    }
}
