/*
 * Current and previous notification data versions, exposed by @JvmField as public fields and left
 * empty when absent from the JSON.
 */
package com.dortatra.mpesa.sharedapi.notifications

import com.google.gson.annotations.SerializedName

class NotificationsDataDto {
    @SerializedName("version")
    @JvmField var version: String = ""

    @SerializedName("previousVersion")
    @JvmField var previousVersion: String = ""
}
