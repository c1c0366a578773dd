/*
 * Request body for confirming a fuel sale with a code. token, msisdn and deviceType go to
 * GenericBody, while the operator, short code, PIN, confirmation payload and optional analytics
 * tags are serialized under their Gson names, with tags defaulting to null.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class SellFuelWithCodeConfirmationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("sellFuelCodeConfirmation") val sellFuelCodeConfirmation: SellFuelWithCodeConfirmation,
    @SerializedName("analyticsTags") val analyticsTags: Map<String, String>? = null
) : GenericBody(token, msisdn, deviceType = deviceType)
