/*
 * Delegates the delete action for one notification to the fragment's
 * onNotificationDeleteActionClick, in the form of a plain function value.
 */
package com.obsarix.notifications

import com.dortatra.mpesa.commons.model.notifications.Notification

/**
 * Handler for notification delete action.
 */
internal class NotificationDeleteActionHandler(
    private val fragment: NotificationsFragment,
) : (Notification) -> Unit {
    override fun invoke(notification: Notification) =
        fragment.onNotificationDeleteActionClick(notification)
}
