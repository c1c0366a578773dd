/*
 * Holds no state; each invoke passes the possibly null Realm to getServiceByPath$lambda-15 and
 * returns the RealmQuery it produces.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

public class RealmOrgStorageImplementationLambda241 : Function1<Realm?, RealmQuery<*>> {
    @Override
    override operator fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.`getServiceByPath$lambda-15`(realm)
    }
}
