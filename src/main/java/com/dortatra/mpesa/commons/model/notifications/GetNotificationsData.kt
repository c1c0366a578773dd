/*
 * Version plus nullable lists of notifications and deleted-notification strings.
 */
package com.dortatra.mpesa.commons.model.notifications

data class GetNotificationsData (
        val version: String,
        val notificationList: List<Notification>?,
        val deletedNotificationList: List<String>?
)
