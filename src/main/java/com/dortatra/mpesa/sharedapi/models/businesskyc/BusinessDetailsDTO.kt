/*
 * Gson response model for a business KYC lookup. The global response holds an optional
 * businessInfoResponse, whose data block carries the business fields. Callers reach that block
 * through businessInfo?.from(), which is null when either level is missing.
 */
package com.dortatra.mpesa.sharedapi.models.businesskyc

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.KycResponseNameResolution
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class BusinessDetailsDTO : GlobalResponseDTO() {

    @SerializedName("businessInfoResponse")
    @JvmField var businessInfo: BusinessInfoDTO? = null

    class BusinessInfoDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: BusinessInfoData? = null

        /**
         * When data is null, this returns the text "null" rather than throwing.
         */
        override fun toString() = data.toString()

        /**
         * Hands back the data object itself, not a copy, or null when no data arrived.
         */
        fun from() = data?.from()
    }

    class BusinessInfoData {
        @SerializedName("businessName")
        @JvmField var businessName: String = ""

        @SerializedName("shortCode")
        @JvmField var shortCode: String = ""

        @SerializedName("businessPhotoURL")
        @JvmField var businessPhotoURL: String = ""

        @SerializedName("vicinity")
        @JvmField var vicinity: Boolean? = null

        @SerializedName("nameResolution")
        @JvmField var nameResolution: KycResponseNameResolution? = null

        @SerializedName("bankAccountOwnerName")
        @JvmField var bankAccountOwnerName: String? = null

        /**
         * Joins the fields with " - "; null fields print as "null".
         */
        override fun toString(): String =
            "$businessName - $shortCode - $businessPhotoURL - $vicinity - $nameResolution" +
                    " - $bankAccountOwnerName"

        fun from() = this
    }

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}
