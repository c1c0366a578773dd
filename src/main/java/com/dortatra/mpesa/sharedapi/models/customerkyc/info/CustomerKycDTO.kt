/*
 * Gson-mapped response with three levels, each nullable: customerKycResponse holds an inner
 * response, and its data holds the customer's names, photo URL and name resolution.
 */
package com.dortatra.mpesa.sharedapi.models.customerkyc.info

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.KycResponseNameResolution
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class CustomerKycDTO : GlobalResponseDTO() {
    @SerializedName("customerKycResponse")
    @JvmField var customerKycResponse: CustomerKycInfoDTO? = null

    /**
     * Its from() returns data unchanged, so callers get null when the server sent no data.
     */
    class CustomerKycInfoDTO : BaseResponseDTO(){
        @SerializedName("data")
        var data: CustomerKycInfoData? = null

        /**
         * Prints only the data block, or the text "null" when it is missing, and leaves out any
         * fields inherited from BaseResponseDTO.
         */
        override fun toString(): String {
            return data.toString()
        }

        fun from(): CustomerKycInfoData? {
            return data?.from()
        }

    }

    data class CustomerKycInfoData (
        @SerializedName("firstName")
        var firstName: String = "",
        @SerializedName(value = "lastName")
        var lastName: String = "",
        @SerializedName(value = "customerPhotoUrl")
        var customerPhotoUrl: String = "",
        @SerializedName(value = "nameResolution")
        var nameResolution: KycResponseNameResolution? = null
    ){
        /**
         * Returns this same instance, not a copy, so edits made through the result change the
         * parsed object.
         */
        fun from() = this
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
