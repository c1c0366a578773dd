package com.dortatra.mpesa.sharedapi.models.msisdn

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The number is read from "msisdnResponse.data.msisdn"; every level may be null.
 */
data class VerifyMsisdnPayloadDto(
    @SerializedName("msisdnResponse")
    @JvmField var msisdnResponse: VerifyMsisdnDto? = null,
) : GlobalResponseDTO() {

    data class VerifyMsisdnDto(
        @SerializedName("data")
        @JvmField var data: VerifyMsisdnDataDto? = null,
    ) : BaseResponseDTO() {
        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    data class VerifyMsisdnDataDto(
        @SerializedName("msisdn")
        @JvmField var msisdn: String? = null
    )
}
