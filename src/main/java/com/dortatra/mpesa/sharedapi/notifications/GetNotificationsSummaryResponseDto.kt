/*
 * Response that holds the GlobalResponseDTO fields plus an optional notificationsSummaryResponse,
 * whose data carries the current and previous notification versions.
 */
package com.dortatra.mpesa.sharedapi.notifications

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class GetNotificationsSummaryResponseDto(
    @SerializedName("notificationsSummaryResponse")
    var notificationsSummaryResponse: NotificationsSummaryDto? = null,
) : GlobalResponseDTO() {
}
