package com.dortatra.mpesa.sharedapi.models.businesskyc

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.KycResponseNameResolution
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class BusinessDetailsDTO : GlobalResponseDTO() {

    @SerializedName("businessInfoResponse")
    var businessInfo: BusinessInfoDTO? = null

    class BusinessInfoDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: BusinessInfoData? = null

        /**
         * Delegates to data, so a response without data prints as "null".
         */
        override fun toString() = data.toString()

        /**
         * Null when the response carried no data, otherwise the same BusinessInfoData instance.
         */
        fun from() = data?.from()
    }

    class BusinessInfoData {
        @SerializedName("businessName")
        var businessName: String = ""

        @SerializedName("shortCode")
        val shortCode: String = ""

        @SerializedName("businessPhotoURL")
        val businessPhotoURL: String = ""

        /**
         * Nullable, so it stays null when the response omits the field.
         */
        @SerializedName("vicinity")
        var vicinity: Boolean? = null

        @SerializedName("nameResolution")
        var nameResolution: KycResponseNameResolution? = null

        @SerializedName("bankAccountOwnerName")
        var bankAccountOwnerName: String? = null

        override fun toString(): String =
            "$businessName - $shortCode - $businessPhotoURL - $vicinity - $nameResolution" +
                    " - $bankAccountOwnerName"

        /**
         * Returns this instance itself, not a copy.
         */
        fun from() = this
    }
}
