/*
 * Function object that builds its query from the given Realm through
 * OrgNotificationsStorage.queryRecent and returns it.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgNotificationsStorageLambda5 : Function1<Realm, RealmQuery<*>> {
    override fun invoke(realm: Realm): RealmQuery<*> {
        return OrgNotificationsStorage.queryRecent(realm)
    }
}
