/*
 * Holds a short code, operator, optional requester MSISDN and pin, forwarding token and deviceType
 * to GenericBody.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * requesterMsisdn is nullable but has no default, so every caller passes it explicitly.
 */
class RollUpAllStoresBody(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("requesterMsisdn") val requesterMsisdn: String?,
    @SerializedName("pin") val pin: Pin
): GenericBody(token, deviceType = deviceType)
