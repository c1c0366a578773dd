/*
 * Lets getLoggedInCalendarUser$lambda-69 serve as a Function1: a possibly null Realm goes in, and
 * the RealmQuery it returns comes out.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

public class RealmOrgStorageImplementationLambda244 : Function1<Realm?, RealmQuery<*>> {
    @Override
    override operator fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.`getLoggedInCalendarUser$lambda-69`(realm)
    }
}
