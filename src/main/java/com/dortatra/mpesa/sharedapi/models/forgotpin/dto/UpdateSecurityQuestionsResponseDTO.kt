package com.dortatra.mpesa.sharedapi.models.forgotpin.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class UpdateSecurityQuestionsResponseDTO : GlobalResponseDTO() {
    /**
     * Both nesting levels are nullable, so check each before reading updated.
     */
    @SerializedName("updateCustomerSecurityQuestionsResponse")
    @JvmField var updateSecurityQuestionsResponse: UpdateSecurityQuestionsDataResponseDTO? = null

    class UpdateSecurityQuestionsDataResponseDTO : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField var securityQuestionsData: SecurityQuestionsData? = null

        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun fromJsonField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)

        /** Same as [writeBaseResponseFields]: the writer of this response calls it for the inherited fields. */
        @Throws(java.io.IOException::class)
        fun toJson(gson: com.google.gson.Gson, writer: com.google.gson.stream.JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)
    }

    class SecurityQuestionsData {
        /**
         * Defaults to false, so a missing "updated" key reads as not updated.
         */
        @SerializedName("updated")
        var updated = false // status of the command if successful or not
    }
}
