/*
 * Request body for the chat business profile call, sending operator id and short code beside
 * GenericBody's token and device type. Its constructor takes deviceType first and token last,
 * unlike ChatUserCredentialsRequestDTO, so positional calls must follow this order.
 */
package com.dortatra.mpesa.orgapi.chat.businessprofie

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class ChatBusinessProfileBody(
    deviceType: String,
    operatorId: String,
    shortCode: String,
    token: String) : GenericBody(
    token = token,
    deviceType = deviceType
) {
    @SerializedName("operatorId")
    private val operatorIdValue: String = operatorId

    val operatorId: String
        get()  {
            return operatorIdValue
        }

    @SerializedName("shortCode")
    private val shortCodeValue: String = shortCode

    val shortCode: String
        get()  {
            return shortCodeValue
        }
}
