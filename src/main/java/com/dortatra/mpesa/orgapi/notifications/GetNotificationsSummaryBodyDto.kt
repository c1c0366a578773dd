/*
 * Body for getNotificationSummary; it matches GetNotificationsBodyDto but also sends the
 * notificationsVersion string.
 */
package com.dortatra.mpesa.orgapi.notifications

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * No msisdn is passed to GenericBody here, unlike the operator settings bodies.
 */
internal class GetNotificationsSummaryBodyDto(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("notificationsVersion") val notificationsVersion: String
) : GenericBody(
    token = token,
    deviceType = deviceType
)
