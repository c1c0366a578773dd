/*
 * Gson model of the registration answer, from the outer answer down to the transaction ID and
 * status. Every level is nullable, so a reader must check each step.
 */
package com.dortatra.mpesa.orgapi.registercustomer

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the customer registration request: the registration result, read from
 * "customerRegistrationResponse".
 */
class RegisterCustomerPayloadDto(
    @SerializedName("customerRegistrationResponse")
    var customerRegistrationResponse: CustomerRegistrationResponseDto? = null
) : GlobalResponseDTO() {

    /** The registration result; its data names the transaction that registered the customer. */
    class CustomerRegistrationResponseDto(
        @SerializedName("data")
        var data: CustomerRegistrationDataDto? = null
    ) : BaseResponseDTO() {
        /**
         * Adds the inherited status to the printed data, so both show in one line.
         */
        override fun toString(): String = "CustomerRegistrationResponseDto(data=$data, status=$status)"
    }

    /** The transaction number the server gave the registration, and its status. */
    data class CustomerRegistrationDataDto(
        @SerializedName("transactionId")
        var transactionId: String? = null,
        @SerializedName("status")
        var status: String? = null
    )

    /**
     * Prints GlobalResponseDTO's own toString first, then the nested result, so both levels appear
     * together.
     */
    override fun toString(): String =
        "RegisterCustomerPayloadDto(${super.toString()}, customerRegistrationResponse=$customerRegistrationResponse)"
}
