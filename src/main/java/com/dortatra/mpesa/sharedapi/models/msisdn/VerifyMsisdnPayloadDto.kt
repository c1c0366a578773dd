package com.dortatra.mpesa.sharedapi.models.msisdn

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The number is read from "msisdnResponse.data.msisdn"; every level may be null.
 */
data class VerifyMsisdnPayloadDto(
    @SerializedName("msisdnResponse")
    var msisdnResponse: VerifyMsisdnDto? = null,
) : GlobalResponseDTO() {

    data class VerifyMsisdnDto(
        @SerializedName("data")
        var data: VerifyMsisdnDataDto? = null,
    ) : BaseResponseDTO()

    data class VerifyMsisdnDataDto(
        @SerializedName("msisdn")
        var msisdn: String? = null
    )
}
