/*
 * Holds the JSON answer to cancelling a payment, filled by Gson through the @SerializedName keys.
 * The data class has no fields, so callers learn the outcome only from the status inherited from
 * BaseResponseDTO.
 */
package com.dortatra.mpesa.orgapi.payments.cancel

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the cancel payment request.
 */
class PaymentCancelPayloadDTO : GlobalResponseDTO() {

    @SerializedName("paymentLinkCancelPayload")
    @JvmField
    var paymentLinkCancelPayload: PaymentCancelDTO? = null

    override fun toString(): String = "{${super.toString()}, \"paymentLinkCancelPayload\": $paymentLinkCancelPayload}"

    /** The cancel result. */
    class PaymentCancelDTO : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField
        var data: PaymentCancelData? = null

        override fun toString(): String = "PaymentCancelDTO(${super.toString()}, data=$data)"
    }

    /** The data of a cancelled payment; the request carries its outcome in the response status. */
    class PaymentCancelData {
        override fun toString(): String = "PaymentCancelData()"
    }
}
