package com.dortatra.mpesa.orgapi.chat.getbusiness

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Body of the request for the chat businesses to show: the operator asking and at most [limit]
 * businesses.
 */
class ChatBusinessGetBody(
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("limit") val limit: Int,
    token: String,
    deviceType: String,
) : GenericBody(token, deviceType = deviceType)
