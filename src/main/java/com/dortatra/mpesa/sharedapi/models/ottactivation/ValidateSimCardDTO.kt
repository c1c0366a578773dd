package com.dortatra.mpesa.sharedapi.models.ottactivation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class ValidateSimCardDTO (@SerializedName("response") val validateSimCardContent: ValidateSimDataContentResponse) : GlobalResponseDTO() {

    data class ValidateSimDataContentResponse(
        @SerializedName("data") val data: ValidateSimData?
    ) : BaseResponseDTO() {
        data class ValidateSimData(
            @SerializedName("simSwap") val simSwap: Boolean,
            @SerializedName("userBlocked") val userBlocked: Boolean,
            @SerializedName("remainingTime") val remainingTime: Long?)
    }
}
