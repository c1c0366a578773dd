/*
 * Maps a NotificationRealm list through OrgNotificationsStorage.mapList and returns that result as
 * is, adding no checks of its own.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm

class OrgNotificationsStorageLambda10 : Function1<List<NotificationRealm>, List<NotificationRealm>> {
    override fun invoke(notificationRealms: List<NotificationRealm>): List<NotificationRealm> {
        return OrgNotificationsStorage.mapList(notificationRealms)
    }
}
