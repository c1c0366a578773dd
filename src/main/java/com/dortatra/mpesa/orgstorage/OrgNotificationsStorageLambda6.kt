/*
 * Passes a NotificationRealm list to OrgNotificationsStorage.sortList and returns its result
 * unchanged; it holds no state between calls.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm

class OrgNotificationsStorageLambda6 : Function1<List<NotificationRealm>, List<NotificationRealm>> {
    override fun invoke(notificationRealms: List<NotificationRealm>): List<NotificationRealm> {
        return OrgNotificationsStorage.sortList(notificationRealms)
    }
}
