package com.dortatra.mpesa.sharedapi.models.forgotpin.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The JSON key is "forgetPinResponse"; it must match exactly or response stays null.
 */
class ValidateSecurityQuestionDto(
    @SerializedName("forgetPinResponse") @JvmField var response: ForgotPinResponse? = null
) : GlobalResponseDTO() {

    data class ForgotPinResponse(
        @SerializedName("data") @JvmField var data: ForgotPinResponseData? = null
    ) : BaseResponseDTO() {

        /**
         * A missing "updated" key leaves false.
         */
        data class ForgotPinResponseData(
            @SerializedName("updated") @JvmField var updated: Boolean = false
        )

        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
