/*
 * Request body for NotificationsServiceDefinition.getNotifications, carrying shortCode and
 * operatorId beside the token and deviceType handed to GenericBody.
 */
package com.dortatra.mpesa.orgapi.notifications

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

internal class GetNotificationsBodyDto(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String
) : GenericBody(
    token = token,
    deviceType = deviceType
)
