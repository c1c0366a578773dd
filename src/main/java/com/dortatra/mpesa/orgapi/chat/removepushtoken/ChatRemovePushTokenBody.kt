package com.dortatra.mpesa.orgapi.chat.removepushtoken

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Body of the request that stops chat notifications for the push [pushToken] of the operator.
 */
class ChatRemovePushTokenBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("pushToken") val pushToken: String,
) : GenericBody(token, deviceType = deviceType)
