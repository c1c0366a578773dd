/*
 * Returns the Long that OrgNotificationsStorage.countNotifications computes for the given Realm.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class OrgNotificationsStorageLambda7 : Function1<Realm, Long> {
    override fun invoke(realm: Realm): Long {
        return OrgNotificationsStorage.countNotifications(realm)
    }
}
