/*
 * Predicate over a NotificationRealm whose answer comes only from OrgNotificationsStorage.isValid,
 * with nothing added or changed.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm

class OrgNotificationsStorageLambda14 : Function1<NotificationRealm, Boolean> {
    override fun invoke(notificationRealm: NotificationRealm): Boolean {
        return OrgNotificationsStorage.isValid(notificationRealm)
    }
}
