/*
 * Gson reads a fuel code sale confirmation down to its transaction: the answer holds the result
 * under "sellFuelCodeConfirmationResponse", and the result holds "data".
 * SellFuelApi.sellFuelWithCodeConfirmation hands that data to its caller, or a generic network
 * error when any level is missing.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to the confirmation of a sale by fuel code: [sellFuelCodeConfirmationResponse] holds
 * the operation result, whose data is the transaction.
 */
class SellFuelWithCodeConfirmationPayloadDto : GlobalResponseDTO() {

    @SerializedName("sellFuelCodeConfirmationResponse")
    var sellFuelCodeConfirmationResponse: SellFuelWithCodeConfirmationResponse? = null

    override fun toString(): String =
        "SellFuelWithCodeConfirmationPayloadDto(${super.toString()}, sellFuelCodeConfirmationResponse=$sellFuelCodeConfirmationResponse)"

    /** The operation result of the confirmation. */
    class SellFuelWithCodeConfirmationResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: SellFuelWithCodeData? = null

        override fun toString(): String = "SellFuelWithCodeConfirmationResponse(${super.toString()}, data=$data)"
    }

    /** The transaction of the sale and whether it went through. */
    class SellFuelWithCodeData {
        @SerializedName("transactionId")
        var transactionId: String? = null

        /**
         * Defaults to false, so data without a "succeeded" key reads as a failed sale; in
         * SellFuelConfirmationPayloadDto the same key is nullable.
         */
        @SerializedName("succeeded")
        var succeeded: Boolean = false

        override fun toString(): String = "SellFuelWithCodeData(transactionId=$transactionId, succeeded=$succeeded)"
    }
}
