/*
 * Holds an airtime sale confirmation request whose properties are written under their
 * @SerializedName keys, forwarding token and deviceType to GenericBody.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * The orgShortCode property goes out under the JSON key shortCode, not its own name; operatorType
 * and analyticsTags default to null.
 */
class SellAirtimeConfirmationBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("operatorType") val operatorType: String? = null,
    @SerializedName("shortCode") val orgShortCode: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("sellCustomerAirtimeConfirmation") val sellCustomerAirtimeConfirmation: SellAirtimePaymentConfirmation,
    @SerializedName("analyticsTags") val analyticsTags: Map<String, String>? = null
): GenericBody(token, deviceType = deviceType)
