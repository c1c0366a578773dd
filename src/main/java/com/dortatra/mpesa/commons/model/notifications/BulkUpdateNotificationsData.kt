/*
 * Bulk update result: a refresh flag, an optional new version, and failed read and delete
 * statuses.
 */
package com.dortatra.mpesa.commons.model.notifications

data class BulkUpdateNotificationsData(
        val shouldUpdateList: Boolean,
        val updatedVersion: String? = null,
        val failedRead: List<NotificationUpdateStatus>,
        val failedDelete: List<NotificationUpdateStatus>
)
