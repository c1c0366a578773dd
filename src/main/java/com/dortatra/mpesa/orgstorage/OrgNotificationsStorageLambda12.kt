/*
 * Holds a list of strings and passes it, with each given Realm, to
 * OrgNotificationsStorage.queryList, returning that query.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgNotificationsStorageLambda12(val items: List<String>) : Function1<Realm, RealmQuery<*>> {
    override fun invoke(realm: Realm): RealmQuery<*> {
        return OrgNotificationsStorage.queryList(items, realm)
    }
}
