package com.dortatra.mpesa.orgapi.automaticsettlements.dtos.status

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * The body used to retrieve the automatic settlement of the organisation.
 *
 * @property shortCode the short code
 * @property operatorId the operator ID
 */
class AutomaticSettlementsStatusBody(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
) : GenericBody(token = token, deviceType = deviceType)
