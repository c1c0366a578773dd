/*
 * Forwards a system notification click, a notification paired with a string or null, to the
 * fragment's onSystemNotificationClicked with no null check.
 */
package com.obsarix.notifications

import com.dortatra.mpesa.commons.model.notifications.Notification

/**
 * Handler for system notification click.
 */
internal class SystemNotificationClickHandler(
    private val fragment: NotificationsFragment,
) : (Pair<Notification, String>?) -> Unit {
    override fun invoke(pair: Pair<Notification, String>?) =
        fragment.onSystemNotificationClicked(pair)
}
