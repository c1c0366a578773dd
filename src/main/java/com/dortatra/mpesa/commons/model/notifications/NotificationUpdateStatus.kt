/*
 * Pairs a notification id with an error code and description.
 */
package com.dortatra.mpesa.commons.model.notifications

data class NotificationUpdateStatus(
    val id: String = "",
    val errorCode: String = "",
    val errorDescription: String = ""
)
