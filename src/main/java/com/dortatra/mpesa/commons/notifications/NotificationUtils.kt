/*
 * Turns the JSON text of a push message into a Notification, fills defaults for missing fields,
 * and gives null for text it cannot read.
 */
package com.dortatra.mpesa.commons.notifications

import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationStatus
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import org.json.JSONException
import org.json.JSONObject

object NotificationUtils {

    /**
     * Builds the in-app notification that a push message carries as a JSON object (the same
     * fields the notifications list returns). Gives null when the text is not such an object or
     * has no id.
     */
    fun parseNotificationMapData(data: String): Notification? = try {
        val json = JSONObject(data)
        // optString gives an empty string for a missing id, so such a message yields null.
        val id = json.optString("id")
        if (id.isEmpty()) {
            null
        } else {
            val type = try {
                // A missing type gives an empty name, and an unknown one matches no constant;
                // valueOf throws for both, so OTHER is used.
                NotificationType.valueOf(json.optString("type"))
            } catch (e: IllegalArgumentException) {
                NotificationType.OTHER
            }
            // Dates DateUtils cannot read give 0. read defaults to false (UNREAD), silent to false
            // and showOnInbox to true. isNull covers both a missing and a JSON null icon. A JSON
            // null payload is dropped, and any other payload is kept as its text.
            Notification(
                notificationId = id,
                updatedOn = DateUtils.parseDateTimeOffsetDate(json.optString("updatedOn"))?.time ?: 0,
                createdOn = DateUtils.parseDateTimeOffsetDate(json.optString("createdOn"))?.time ?: 0,
                type = type,
                status = if (json.optBoolean("read", false)) NotificationStatus.READ else NotificationStatus.UNREAD,
                title = json.optString("title"),
                description = json.optString("description"),
                icon = if (json.isNull("icon")) null else json.optString("icon"),
                payload = json.opt("payload")?.takeIf { it != JSONObject.NULL }?.toString(),
                isLocalNotification = false,
                silent = json.optBoolean("silent", false),
                showOnInbox = json.optBoolean("showOnInbox", true)
            )
        }
    } catch (e: JSONException) {
        null
    }
}
