/*
 * Declares a notification store: queries for all entries, the unread count and unsynced entries
 * grouped by status, plus writes that save, mark read or deleted, or remove entries.
 */
package com.dortatra.mpesa.storage

import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationStatus

abstract class NotificationsStorage {
    abstract fun getNotifications(): List<Notification>
    abstract fun getUnreadNotificationsCount(): Int
    abstract fun getUnsyncedNotifications(): Map<NotificationStatus, List<Notification>>

    /**
     * Only saving suspends, so callers must invoke it from a coroutine.
     */
    abstract suspend fun saveNotifications(notifications: List<Notification>): Boolean
    abstract fun setNotificationAsDeleted(notificationId: String): Boolean
    abstract fun setNotificationAsRead(notificationId: String): Boolean
    abstract fun setNotificationsAsRead()
    abstract fun deleteNotifications(deletedList: List<String>)
    abstract fun deleteAllNotifications()
}
