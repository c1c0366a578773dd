/*
 * Callbacks a notifications screen forwards: back navigation, and a tap carrying a notification
 * paired with a string.
 */
package com.obsarix.notifications

import com.dortatra.mpesa.commons.model.notifications.Notification

interface INotificationsActions {
    fun onNotificationsBackClicked()

    fun onSystemNotificationClicked(notificationData: Pair<Notification, String>)
}
