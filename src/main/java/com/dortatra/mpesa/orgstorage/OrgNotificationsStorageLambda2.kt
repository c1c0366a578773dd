/*
 * Predicate over a NotificationRealm whose answer comes only from OrgNotificationsStorage.matches,
 * called with no other arguments.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm

class OrgNotificationsStorageLambda2 : Function1<NotificationRealm, Boolean> {
    override fun invoke(notificationRealm: NotificationRealm): Boolean {
        return OrgNotificationsStorage.matches(notificationRealm)
    }
}
