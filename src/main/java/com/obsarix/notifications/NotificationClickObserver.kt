/*
 * LiveData observer that hands every emitted notification click to the fragment's
 * onNotificationClicked.
 */
package com.obsarix.notifications

import androidx.lifecycle.Observer

/**
 * Observer for notification click.
 */
internal class NotificationClickObserver(
    private val fragment: NotificationsFragment,
) : Observer<NotificationClick> {
    override fun onChanged(click: NotificationClick) =
        fragment.onNotificationClicked(click)
}
