/*
 * Request body for updateOperatorNotificationsSettings: the same identity fields as
 * NotificationsSettingsBodyDto, plus the new settings nested under the notificationsSettings key.
 */
package com.dortatra.mpesa.orgapi.operator.settings

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto.NotificationsSettingsDto

internal class UpdateNotificationsSettingsBodyDto(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("notificationsSettings") val notificationsSettings: NotificationsSettingsDto
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
) {

    /**
     * Wraps one flag sent as realTimeTransactionsEnabled; as a non-null Boolean it is always
     * written as true or false.
     */
    class NotificationsSettingsDto(
        @SerializedName("realTimeTransactionsEnabled") val realTimeTransactionsEnabled: Boolean
    )
}
