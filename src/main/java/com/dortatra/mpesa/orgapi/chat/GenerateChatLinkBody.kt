package com.dortatra.mpesa.orgapi.chat

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * token and deviceType go to GenericBody as token and deviceType; the three fields below serialize
 * under their explicit names.
 */
class GenerateChatLinkBody(
    token: String,
    deviceType: String,
    operatorId: String,
    shortCode: String,
    jid: String
): GenericBody(token = token, deviceType = deviceType) {

    @SerializedName("operatorId")
    val operatorId: String = operatorId
    @SerializedName("shortCode")
    val shortCode: String = shortCode
    @SerializedName("jid")
    val jid: String = jid
}
