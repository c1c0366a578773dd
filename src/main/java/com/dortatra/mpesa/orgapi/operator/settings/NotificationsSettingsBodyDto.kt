/*
 * Request body for getOperatorNotificationsSettings, naming the operator by operatorId and
 * shortCode alongside the token, msisdn and deviceType passed to GenericBody.
 */
package com.dortatra.mpesa.orgapi.operator.settings

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * msisdn is non-null here, unlike OperatorStatusBody.
 */
internal class NotificationsSettingsBodyDto(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
)
