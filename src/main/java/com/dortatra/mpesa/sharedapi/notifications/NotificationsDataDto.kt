package com.dortatra.mpesa.sharedapi.notifications

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the initial strings rather than null.
 */
class NotificationsDataDto {
    @SerializedName("version")
    var version: String = ""

    @SerializedName("previousVersion")
    var previousVersion: String = ""
}
