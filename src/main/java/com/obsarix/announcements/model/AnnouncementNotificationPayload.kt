/*
 * Gson-mapped notification body carrying one announcement id under the JSON key announcementId.
 */
package com.obsarix.announcements.model

import com.google.gson.annotations.SerializedName

data class AnnouncementNotificationPayload(
    @SerializedName("announcementId")
    val announcementId: String,
)
