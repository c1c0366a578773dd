package com.dortatra.mpesa.sharedapi.models.otp

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Every level is nullable or defaulted, so callers must null-check each step down to the data.
 */
class RequestOTPCodeDTO(
    @SerializedName("otpCreationResponse")
    val otpCreationResponse: OTPCreationResponse? = null
) : GlobalResponseDTO() {

    data class OTPCreationResponse(
        @SerializedName("data")
        var data: OTPCreationData? = null
    ) : BaseResponseDTO() {

        /**
         * Times are kept as raw strings, and an absent field reads as an empty string rather than
         * null.
         */
        data class OTPCreationData(
            @SerializedName("creationTime")
            var creationTime: String = "",
            @SerializedName("expirationTime")
            val expirationTime: String = "",
            @SerializedName("blockedUntil")
            val blockedUntil: String = ""
        )

    }
}
