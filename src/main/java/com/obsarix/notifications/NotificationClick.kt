/*
 * Pairs a clicked notification with optional payload data; both payload fields default to null.
 */
package com.obsarix.notifications

import com.dortatra.mpesa.commons.model.notifications.Notification

data class NotificationClick(
        val notification: Notification,
        val notificationPayload: NotificationPayload? = null,
        val payload: String? = null)
