/*
 * Gson maps the batch KYC response in layers: the top-level DTO holds batchKycResponse, whose data
 * holds a per-customer list plus one blockRisk value, and each customer entry may also carry a
 * KycError.
 */
package com.dortatra.mpesa.sharedapi.models.customerkyc.batch

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * response model for KCYBatch endpoint
 */
class CustomerBatchKycDTO : GlobalResponseDTO() {

    /**
     * This is null when the payload has no "batchKycResponse", so callers must null-check it
     * before reading data.
     */
    @SerializedName("batchKycResponse")
    var customerBatchKycResponse: CustomerBatchKycInfoDTO? = null

    class CustomerBatchKycInfoDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: CustomerBatchDetails? = null

        override fun toString(): String {
            return "CustomerBatchKycInfoDTO(data=$data)"
        }
    }

    /**
     * The Kotlin property is named list, but its JSON key is customerDetails; when built in code,
     * list defaults to empty and blockRisk to UNDEFINED.
     */
    data class CustomerBatchDetails(
        @SerializedName("customerDetails")
        @JvmField var list: List<CustomerKycInfoData> = emptyList(),

        @SerializedName("blockRisk")
        @JvmField var blockRisk: BlockRisk? = BlockRisk.UNDEFINED
    ) {
        override fun toString(): String {
            return "CustomerBatchDetails(list=$list, blockRisk='$blockRisk')"
        }
    }

    data class CustomerKycInfoData(
        @SerializedName("name")
        val name: String? = "",

        @SerializedName("msisdn")
        val msisdn: String = "",

        @SerializedName("pictureUrl")
        val pictureUrl: String? = "",

        @SerializedName("unregistered")
        val unregistered: Boolean? = false,

        @SerializedName("error")
        val customerKycInfoDataError: KycError? = null
    ) {
        /**
         * pictureUrl is left out of this string, and the error prints through KycError's generated
         * data-class toString.
         */
        override fun toString(): String {
            return "CustomerKycInfoData(name='$name', msisdn='$msisdn', unregistered='$unregistered', error='$customerKycInfoDataError')"
        }
    }

    /**
     * All three fields are nullable, so an error may arrive with any of them missing.
     */
    data class KycError(
        @SerializedName("message")
        @JvmField var message: String? = null,

        @SerializedName("errorCode")
        @JvmField var errorCode: String? = null,

        @SerializedName("errorSource")
        @JvmField var errorSource: String? = null
    )
}
