package com.dortatra.mpesa.orgapi.chat.unregister

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Request body that adds operatorId and shortCode to GenericBody, passing token positionally and
 * deviceType as a named constructor argument.
 */
class ChatBusinessUnregisterBody(
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
    token: String,
    deviceType: String
) : GenericBody(token, deviceType = deviceType)
