/*
 * Response model for OTT code validation, read from JSON shaped {"response":{"data":{...}}}; data
 * stays null when the server omits it.
 */
package com.dortatra.mpesa.sharedapi.models.ottactivation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class ValidateOTTCodeDTO (@SerializedName("response") @JvmField var validateOTTCodeContent: ValidateOTTCodeContentResponse = ValidateOTTCodeContentResponse()) : GlobalResponseDTO() {

    data class ValidateOTTCodeContentResponse(
        @SerializedName("data") val data: ValidateOTTCodeData? = null
    ): BaseResponseDTO() {
        /**
         * Every parameter has a default, so Gson can use the no-arg constructor:
         * {"remainingTime":30} yields userBlocked false and remainingTime 30.
         */
        data class ValidateOTTCodeData(
            @SerializedName("userBlocked") @JvmField var userBlocked: Boolean = false,
            @SerializedName("remainingTime") @JvmField var remainingTime: Long? = null)
    }

}
