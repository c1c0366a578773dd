package com.dortatra.mpesa.orgapi.fuel.sell.confirmation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * The body that confirms a fuel sale validated before; token, msisdn and deviceType are handed to
 * GenericBody.
 *
 * @property operatorId the operator ID
 * @property shortCode the short code
 * @property pin the operator's encrypted PIN
 * @property sellFuelConfirmation the sale that is confirmed
 * @property analyticsTags the analytics tags of the sale
 */
class SellFuelConfirmationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("sellFuelConfirmation") val sellFuelConfirmation: SellFuelConfirmation,
    @SerializedName("analyticsTags") val analyticsTags: Map<String, String>? = null
) : GenericBody(token, msisdn, deviceType = deviceType)
