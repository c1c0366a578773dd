package com.dortatra.mpesa.orgapi.biashara.optout

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.google.gson.annotations.SerializedName

/**
 * Body of the overdraft (Biashara) unsubscription: the operator's PIN and the reason given.
 */
class BiasharaOptOutBody(
    token: String,
    deviceType: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("reason")
    val reason: String
) : GenericBody(token, deviceType = deviceType)
