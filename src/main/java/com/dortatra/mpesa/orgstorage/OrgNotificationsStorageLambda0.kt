/*
 * Function object that, given an open Realm, returns whatever query
 * OrgNotificationsStorage.queryAll builds from it.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgNotificationsStorageLambda0 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(realm: Realm): RealmQuery<*> {
        return OrgNotificationsStorage.queryAll(realm)
    }
}
