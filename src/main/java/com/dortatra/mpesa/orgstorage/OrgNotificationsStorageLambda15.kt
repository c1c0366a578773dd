/*
 * Write transaction holding one NotificationRealm; when Realm runs it, the object and the
 * transaction's Realm go to OrgNotificationsStorage.persist.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm
import io.realm.Realm

class OrgNotificationsStorageLambda15(val notificationRealm: NotificationRealm) : Realm.Transaction {
    override fun execute(realm: Realm) {
        OrgNotificationsStorage.persist(notificationRealm, realm)
    }
}
