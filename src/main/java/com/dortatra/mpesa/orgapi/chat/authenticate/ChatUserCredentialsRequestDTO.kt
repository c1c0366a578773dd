/*
 * Request body for fetching chat user credentials: it adds operator id and short code to the token
 * and device type that GenericBody carries, and Gson writes the private fields under their
 * annotated names.
 */
package com.dortatra.mpesa.orgapi.chat.authenticate

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class ChatUserCredentialsRequestDTO(
    token: String,
    deviceType: String,
    operatorId: String,
    shortCode: String
) : GenericBody(
    token = token,
    deviceType = deviceType
) {
    @SerializedName("operatorId")
    private val operatorIdValue: String = operatorId

    val operatorId: String
        get() = operatorIdValue

    @SerializedName("shortCode")
    private val shortCodeValue: String = shortCode

    val shortCode: String
        get() = shortCodeValue
}
