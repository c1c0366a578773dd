package com.dortatra.mpesa.sharedapi.models.forgotpin.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The JSON key is "forgetPinResponse"; it must match exactly or response stays null.
 */
class ValidateSecurityQuestionDto(
    @SerializedName("forgetPinResponse") var response: ForgotPinResponse?
) : GlobalResponseDTO() {

    data class ForgotPinResponse(
        @SerializedName("data") var data: ForgotPinResponseData?
    ) : BaseResponseDTO() {

        /**
         * Gson skips this constructor, so a missing "updated" key leaves false.
         */
        data class ForgotPinResponseData(
            @SerializedName("updated") var updated: Boolean
        )
    }
}
