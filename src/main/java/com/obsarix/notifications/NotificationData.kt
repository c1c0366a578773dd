package com.obsarix.notifications

import android.os.Parcelable
import com.dortatra.mpesa.commons.model.notifications.Notification
import kotlinx.parcelize.Parcelize

/**
 * Shared key; every writer and reader must use this exact string.
 */
const val NOTIFICATION_DATA = "notificationData"

/**
 * A notification the user opened from the system tray, on its way to the screen that shows it.
 */
@Parcelize
data class NotificationData(
    val notification: Notification
) : Parcelable
