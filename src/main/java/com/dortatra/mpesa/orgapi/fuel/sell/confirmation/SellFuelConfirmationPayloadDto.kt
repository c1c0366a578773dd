/*
 * Gson reads the confirmation of a plate fuel sale down to its outcome: the answer, then
 * "sellFuelConfirmationResponse", then "data". SellFuelApi.sellFuelConfirmation hands that data to
 * its caller, or a generic network error when any level is missing.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.confirmation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to the confirmation of a fuel sale: [sellFuelConfirmationResponse] holds the
 * operation result, whose data tells whether the sale went through.
 */
class SellFuelConfirmationPayloadDto : GlobalResponseDTO() {

    @SerializedName("sellFuelConfirmationResponse")
    var sellFuelConfirmationResponse: SellFuelConfirmationResponse? = null

    override fun toString(): String =
        "SellFuelConfirmationPayloadDto(${super.toString()}, sellFuelConfirmationResponse=$sellFuelConfirmationResponse)"

    /** The operation result of the confirmation. */
    class SellFuelConfirmationResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: SellFuelData? = null

        override fun toString(): String = "SellFuelConfirmationResponse(${super.toString()}, data=$data)"
    }

    /** Whether the sale went through; null when the answer does not say. */
    class SellFuelData {
        /**
         * Nullable, so data that omits "succeeded" leaves it null rather than false, and callers
         * must handle three cases.
         */
        @SerializedName("succeeded")
        var succeeded: Boolean? = null

        override fun toString(): String = "SellFuelData(succeeded=$succeeded)"
    }
}
