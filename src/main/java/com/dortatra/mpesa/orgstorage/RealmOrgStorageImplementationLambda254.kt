/*
 * Stateless adapter turning a possibly null Realm into the RealmQuery returned by
 * getFqdn$lambda-29 on RealmOrgStorageImplementation.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

public class RealmOrgStorageImplementationLambda254 : Function1<Realm?, RealmQuery<*>> {
    @Override
    override operator fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.`getFqdn$lambda-29`(realm)
    }
}
