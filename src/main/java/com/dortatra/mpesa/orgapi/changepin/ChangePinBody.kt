/*
 * Gson request body for a PIN change: it carries the current pin and a ChangePin object together
 * with shortCode and operatorId, and hands token, msisdn and deviceType to GenericBody.
 */
package com.dortatra.mpesa.orgapi.changepin

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.ChangePin
import com.dortatra.mpesa.sharedapi.shared.Pin

class ChangePinBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("changePin") val changePin: ChangePin
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType,
)
