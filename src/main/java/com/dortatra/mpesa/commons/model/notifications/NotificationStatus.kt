/*
 * The states a notification can be in: read, unread or deleted.
 */
package com.dortatra.mpesa.commons.model.notifications

enum class NotificationStatus {
    READ,
    UNREAD,
    DELETED
}
