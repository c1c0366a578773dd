/*
 * Holds the JSON answer to cancelling a payment link, filled by Gson through the @SerializedName
 * keys. The data class has no fields, so the outcome is read from the status inherited from
 * BaseResponseDTO.
 */
package com.dortatra.mpesa.orgapi.payments.cancellink

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the cancel payment link request.
 */
class PaymentLinksCancelPayloadDTO : GlobalResponseDTO() {

    @SerializedName("paymentLinksCancel")
    @JvmField
    var paymentLinksCancel: PaymentLinksCancelDTO? = null

    override fun toString(): String = "{${super.toString()}, \"paymentLinksCancel\": $paymentLinksCancel}"

    /** The cancel result. */
    class PaymentLinksCancelDTO : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField
        var data: PaymentLinkCancelData? = null

        override fun toString(): String = "PaymentLinksCancelDTO(${super.toString()}, data=$data)"
    }

    /** The data of a cancelled payment link; the request carries its outcome in the response status. */
    class PaymentLinkCancelData {
        override fun toString(): String = "PaymentLinkCancelData()"
    }
}
