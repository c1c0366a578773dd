/*
 * Request body naming the notification ids to mark as read and the ids to delete, with both lists
 * empty by default.
 */
package com.dortatra.mpesa.sharedapi.notifications

import com.google.gson.annotations.SerializedName

class NotificationUpdateRequestDto(
    @SerializedName("readIdsList")
    val readIdsList: List<String> = listOf(),

    @SerializedName("deleteIdsList")
    val deleteIdsList: List<String> = listOf(),
)
