/*
 * Function1 adapter that hands a possibly null Realm to getLoggedInUser$lambda-0 and returns
 * whatever nullable value it yields.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

public class RealmOrgStorageImplementationLambda237 : Function1<Realm?, Any?> {
    @Override
    override operator fun invoke(realm: Realm?): Any? {
        return RealmOrgStorageImplementation.`getLoggedInUser$lambda-0`(realm)
    }
}
