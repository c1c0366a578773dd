package com.dortatra.mpesa.sharedapi.models.otp

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class ValidateOTPCodeDTO(
    @SerializedName("otpVerificationResponse")
    @JvmField var otpVerificationResponse: OTPVerificationResponse? = null
) : GlobalResponseDTO() {

    data class OTPVerificationResponse(
        @SerializedName("data")
        @JvmField var data: OTPVerificationData? = null
    ) : BaseResponseDTO() {

        /**
         * validOtp defaults to false, so a missing field reads as a failed check. blockedUntil may
         * be null here.
         */
        data class OTPVerificationData(
            @SerializedName("validOtp")
            @JvmField var validOtp: Boolean = false,
            @SerializedName("blockedUntil")
            @JvmField var blockedUntil: String? = ""
        )


        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
