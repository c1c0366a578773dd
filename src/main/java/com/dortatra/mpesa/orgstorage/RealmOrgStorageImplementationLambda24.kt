/*
 * Holds no fields; each invoke obtains a RealmQuery from saveFilledForm$lambda-1, given a possibly
 * null Realm.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

public class RealmOrgStorageImplementationLambda24 : Function1<Realm?, RealmQuery<*>> {
    @Override
    override operator fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.`saveFilledForm$lambda-1`(realm)
    }
}
