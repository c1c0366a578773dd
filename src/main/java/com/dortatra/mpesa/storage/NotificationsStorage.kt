package com.dortatra.mpesa.storage

import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationStatus

internal abstract class NotificationsStorage {
    abstract val notifications: List<Notification>
    abstract val unreadNotificationsCount: Int
    /**
     * Grouped by NotificationStatus; each key maps to the notifications that carry that status.
     */
    abstract val unsyncedNotifications: Map<NotificationStatus, List<Notification>>

    /**
     * Suspends, so it must be called from a coroutine, unlike the other writers.
     */
    abstract suspend fun saveNotifications(notifications: List<Notification>): Boolean
    abstract fun setNotificationAsDeleted(notificationId: String): Boolean
    abstract fun setNotificationAsRead(notificationId: String): Boolean
    abstract fun setNotificationsAsRead()
    abstract fun deleteNotifications(deletedList: List<String>)
    abstract fun deleteAllNotifications()
}
