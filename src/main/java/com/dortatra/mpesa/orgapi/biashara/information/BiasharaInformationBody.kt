package com.dortatra.mpesa.orgapi.biashara.information

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * An entity representing body of Biashara information API call.
 */
class BiasharaInformationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String
) : GenericBody(token = token ,msisdn = msisdn ,deviceType = deviceType)
