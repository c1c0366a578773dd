/*
 * BaseResponseDTO response whose data key maps to NotificationsDataDto, which stays null when the
 * key is absent.
 */
package com.dortatra.mpesa.sharedapi.notifications

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO

class NotificationsSummaryDto : BaseResponseDTO() {
    @SerializedName("data")
    var notificationsDataDto: NotificationsDataDto? = null
}
