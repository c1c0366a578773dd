/*
 * Holds one name and passes it, with the given Realm, to OrgNotificationsStorage.queryByName to
 * build the returned query.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgNotificationsStorageLambda13(val name: String) : Function1<Realm, RealmQuery<*>> {
    override fun invoke(realm: Realm): RealmQuery<*> {
        return OrgNotificationsStorage.queryByName(name, realm)
    }
}
