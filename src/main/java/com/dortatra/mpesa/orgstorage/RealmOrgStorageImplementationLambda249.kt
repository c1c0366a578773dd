/*
 * Stateless Function1 whose invoke returns the RealmQuery that getAllAppRating$lambda-20 produces
 * from a possibly null Realm.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

public class RealmOrgStorageImplementationLambda249 : Function1<Realm?, RealmQuery<*>> {
    @Override
    override operator fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.`getAllAppRating$lambda-20`(realm)
    }
}
