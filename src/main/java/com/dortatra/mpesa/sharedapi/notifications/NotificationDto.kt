/*
 * A single notification as Gson reads it. The no-argument constructor lets each field's default
 * stand when its key is missing from the JSON.
 */
package com.dortatra.mpesa.sharedapi.notifications

import com.google.gson.annotations.SerializedName

class NotificationDto {
    @SerializedName("id")
    var notificationId: String = ""

    @SerializedName("title")
    var title: String = ""

    /**
     * An absent type key leaves this as OTHER.
     */
    @SerializedName("type")
    var type: NotificationTypeDto = NotificationTypeDto.OTHER

    @SerializedName("description")
    var description: String = ""

    @SerializedName("icon")
    var icon: String? = null

    /**
     * Untyped, so Gson fills it with maps, lists, strings, booleans, or numbers as Double.
     */
    @SerializedName("payload")
    var payload: Any? = null

    @SerializedName("silent")
    var silent: Boolean = false

    @SerializedName("showOnInbox")
    var showOnInbox: Boolean = true

    @SerializedName("read")
    var read: Boolean = false

    @SerializedName("createdOn")
    var createdOn: String = ""

    @SerializedName("updatedOn")
    var updatedOn: String = ""
}
