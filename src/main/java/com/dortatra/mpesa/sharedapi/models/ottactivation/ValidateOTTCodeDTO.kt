package com.dortatra.mpesa.sharedapi.models.ottactivation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class ValidateOTTCodeDTO (@SerializedName("response") val validateOTTCodeContent: ValidateOTTCodeContentResponse) : GlobalResponseDTO() {

    data class ValidateOTTCodeContentResponse(
        @SerializedName("data") val data: ValidateOTTCodeData?
    ): BaseResponseDTO() {
        data class ValidateOTTCodeData(
            @SerializedName("userBlocked") val userBlocked: Boolean,
            @SerializedName("remainingTime") val remainingTime: Long?)
    }

}
