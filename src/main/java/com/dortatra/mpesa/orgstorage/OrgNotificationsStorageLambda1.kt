/*
 * Holds one id string and passes it, with each given Realm, to OrgNotificationsStorage.queryById,
 * returning that query.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgNotificationsStorageLambda1(val id: String) : Function1<Realm, RealmQuery<*>> {
    override fun invoke(realm: Realm): RealmQuery<*> {
        return OrgNotificationsStorage.queryById(id, realm)
    }
}
