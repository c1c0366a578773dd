/*
 * Holds the JSON answer to creating a payment, filled by Gson through the @SerializedName keys.
 * The data class has no fields, so the result is read from the status inherited from
 * BaseResponseDTO.
 */
package com.dortatra.mpesa.orgapi.payments.create

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the create payment request.
 */
class CreatePaymentPayloadDto : GlobalResponseDTO() {

    @SerializedName("createPaymentResponse")
    @JvmField
    var createPaymentResponse: CreatePaymentResponseDto? = null

    /**
     * Written as JSON-like text that wraps the base class's text and the nested result.
     */
    override fun toString(): String = "{${super.toString()}, \"createPaymentResponse\": $createPaymentResponse}"

    /** The create result. */
    class CreatePaymentResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField
        var data: CreatePaymentDto? = null

        override fun toString(): String = "CreatePaymentResponseDto(${super.toString()}, data=$data)"
    }

    /** The data of the created payment; its outcome is carried in the response status. */
    class CreatePaymentDto {
        override fun toString(): String = "CreatePaymentDto()"
    }
}
