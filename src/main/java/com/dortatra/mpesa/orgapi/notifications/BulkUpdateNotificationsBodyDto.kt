/*
 * Request body for NotificationsServiceDefinition.bulkUpdateNotifications: shortCode, operatorId
 * and the nested update request are serialized, while token and deviceType go to GenericBody.
 */
package com.dortatra.mpesa.orgapi.notifications

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.notifications.NotificationUpdateRequestDto

internal class BulkUpdateNotificationsBodyDto(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("notificationUpdateRequest") val notificationUpdateRequestRequest: NotificationUpdateRequestDto
) : GenericBody(
    token = token,
    deviceType = deviceType
)
