/*
 * Wraps RealmOrgStorageImplementation.getFormWithId$lambda-41 as a Function1 that turns a possibly
 * null Realm into a RealmQuery, with no captured state.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

public class RealmOrgStorageImplementationLambda234 : Function1<Realm?, RealmQuery<*>> {
    @Override
    override operator fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.`getFormWithId$lambda-41`(realm)
    }
}
