package com.dortatra.mpesa.sharedapi.models.otp

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class ValidateOTPCodeDTO(
    @SerializedName("otpVerificationResponse")
    val otpVerificationResponse: OTPVerificationResponse? = null
) : GlobalResponseDTO() {

    data class OTPVerificationResponse(
        @SerializedName("data")
        var data: OTPVerificationData? = null
    ) : BaseResponseDTO() {

        /**
         * validOtp defaults to false, so a missing field reads as a failed check. blockedUntil may
         * be null here.
         */
        data class OTPVerificationData(
            @SerializedName("validOtp")
            val validOtp: Boolean = false,
            @SerializedName("blockedUntil")
            val blockedUntil: String? = ""
        )

    }
}
