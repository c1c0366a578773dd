/*
 * Holds the JSON answer to a merchant initiated payment, filled by Gson through the
 * @SerializedName keys: the payload holds an operation result whose data class has no fields.
 * Callers therefore judge success from the status inherited from BaseResponseDTO.
 */
package com.dortatra.mpesa.orgapi.payments.create

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the merchant initiated payment request.
 */
class CreateMerchantInitiatedPaymentConfirmationPayloadDto : GlobalResponseDTO() {

    @SerializedName("mipConfirmationResponse")
    @JvmField
    var mipConfirmationResponse: CreateMerchantInitiatedPaymentConfirmationResponse? = null

    override fun toString(): String = "{${super.toString()}, \"mipConfirmationResponse\": $mipConfirmationResponse}"

    /** The confirmation result. */
    class CreateMerchantInitiatedPaymentConfirmationResponse : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField
        var data: CreateMerchantInitiatedPaymentConfirmationData? = null

        override fun toString(): String = "CreateMerchantInitiatedPaymentConfirmationResponse(${super.toString()}, data=$data)"
    }

    /** The data of the confirmed payment; its outcome is carried in the response status. */
    class CreateMerchantInitiatedPaymentConfirmationData {
        override fun toString(): String = "CreateMerchantInitiatedPaymentConfirmationData()"
    }
}
