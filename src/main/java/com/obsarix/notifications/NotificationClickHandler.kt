/*
 * Relays a notification click, given as the notification paired with a string plus an optional
 * payload, unchanged to the fragment's onNotificationClick.
 */
package com.obsarix.notifications

import com.dortatra.mpesa.commons.model.notifications.Notification

/**
 * Handler for notification click.
 */
internal class NotificationClickHandler(
    private val fragment: NotificationsFragment,
) : (Pair<Notification, String>, NotificationPayload?) -> Unit {
    override fun invoke(pair: Pair<Notification, String>, payload: NotificationPayload?) =
        fragment.onNotificationClick(pair, payload)
}
