/*
 * Response model for SIM card validation. Gson fills response, then its optional data with
 * simSwap, userBlocked and remainingTime. readField passes fields outside this class to
 * readGlobalResponseField.
 */
package com.dortatra.mpesa.sharedapi.models.ottactivation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class ValidateSimCardDTO (@SerializedName("response") @JvmField var validateSimCardContent: ValidateSimDataContentResponse = ValidateSimDataContentResponse()) : GlobalResponseDTO() {

    /**
     * data is nullable, so callers must handle a reply with no data object.
     */
    data class ValidateSimDataContentResponse(
        @SerializedName("data") @JvmField var data: ValidateSimData? = null
    ) : BaseResponseDTO() {
        /**
         * Every parameter has a default, so a reply of {"simSwap":true} leaves userBlocked false
         * and remainingTime null.
         */
        data class ValidateSimData(
            @SerializedName("simSwap") @JvmField var simSwap: Boolean = false,
            @SerializedName("userBlocked") @JvmField var userBlocked: Boolean = false,
            @SerializedName("remainingTime") @JvmField var remainingTime: Long? = null)
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
