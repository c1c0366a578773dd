/*
 * Write transaction that passes its stored list, the captured source Realm and the transaction's
 * own Realm to OrgNotificationsStorage.writeList.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm
import io.realm.Realm

class OrgNotificationsStorageLambda11(
    val items: List<NotificationRealm>,
    val sourceRealm: Realm
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        OrgNotificationsStorage.writeList(items, sourceRealm, realm)
    }
}
