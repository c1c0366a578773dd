package com.dortatra.mpesa.sharedapi.models.otp

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Every level is nullable or defaulted, so callers must null-check each step down to the data.
 */
class RequestOTPCodeDTO(
    @SerializedName("otpCreationResponse")
    @JvmField var otpCreationResponse: OTPCreationResponse? = null
) : GlobalResponseDTO() {

    data class OTPCreationResponse(
        @SerializedName("data")
        @JvmField var data: OTPCreationData? = null
    ) : BaseResponseDTO() {

        /**
         * Times are kept as raw strings, and an absent field reads as an empty string rather than
         * null.
         */
        data class OTPCreationData(
            @SerializedName("creationTime")
            @JvmField var creationTime: String = "",
            @SerializedName("expirationTime")
            @JvmField var expirationTime: String = "",
            @SerializedName("blockedUntil")
            @JvmField var blockedUntil: String = ""
        )


        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
