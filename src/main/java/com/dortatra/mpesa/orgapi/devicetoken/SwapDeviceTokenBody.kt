/*
 * Builds the push token swap body: the token and device type go to GenericBody, and the old and
 * new tokens are sent together under "swapDeviceToken" as oldToken and newToken.
 */
package com.dortatra.mpesa.orgapi.devicetoken

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.google.gson.annotations.SerializedName

/**
 * Body of the device token swap: the push token the server knew and the one that replaces it.
 */
class SwapDeviceTokenBody(
    token: String,
    deviceType: String,
    @SerializedName("swapDeviceToken")
    val swapDeviceToken: SwapDeviceToken
) : GenericBody(token = token, deviceType = deviceType) {

    class SwapDeviceToken(
        @SerializedName("oldToken")
        val oldToken: String,
        @SerializedName("newToken")
        val newToken: String
    )
}
