/*
 * Receives pushes: silent ones as a raw string map, in-app ones as a Notification.
 */
package com.pelravik.mpesa.messaging.model

import com.dortatra.mpesa.commons.model.notifications.Notification

interface PushNotificationListener {
    fun onSilentNotificationsArrived(notificationData: Map<String, String>)
    fun onInAppNotificationArrived(notification: Notification)
}
