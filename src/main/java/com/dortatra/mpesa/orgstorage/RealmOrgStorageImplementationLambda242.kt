/*
 * Function1 from a possibly null Realm to a RealmQuery, answered entirely by the static
 * infoTrendingCategory$lambda-13 on RealmOrgStorageImplementation.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

public class RealmOrgStorageImplementationLambda242 : Function1<Realm?, RealmQuery<*>> {
    @Override
    override operator fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.`infoTrendingCategory$lambda-13`(realm)
    }
}
