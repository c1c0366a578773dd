/*
 * Gson reads the swap answer under "swapDeviceTokenResponse", then "data", down to the
 * tokenSwapped flag.
 */
package com.dortatra.mpesa.orgapi.devicetoken

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the device token swap: whether the server now knows the new push token.
 */
class SwapDeviceTokenPayloadDTO : GlobalResponseDTO() {

    @SerializedName("swapDeviceTokenResponse")
    var swapDeviceTokenResponse: SwapDeviceTokenDTO? = null

    /** The swap result. */
    class SwapDeviceTokenDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: SwapDeviceTokenData? = null
    }

    class SwapDeviceTokenData {
        /**
         * Defaults to false, so data that lacks "tokenSwapped" reads the same as a refused swap; a
         * missing data object leaves data null instead.
         */
        @SerializedName("tokenSwapped")
        var tokenSwapped: Boolean = false

        override fun toString(): String =
            "SwapDeviceTokenData(tokenSwapped=$tokenSwapped)"
    }
}
