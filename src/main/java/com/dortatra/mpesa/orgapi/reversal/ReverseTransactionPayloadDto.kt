/*
 * Gson model of the reversal answer, made of the outer answer, the reversal result and its data,
 * each level nullable.
 */
package com.dortatra.mpesa.orgapi.reversal

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the transaction reversal request.
 */
class ReverseTransactionPayloadDto : GlobalResponseDTO() {

    @SerializedName("reverseTransactionResponse")
    var reverseTransactionResponse: ReverseTransactionResponseDto? = null

    /** The reversal result. */
    class ReverseTransactionResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: ReverseTransactionDataDto? = null
    }

    /**
     * The transaction the reversal concerns and whether it was reversed.
     */
    class ReverseTransactionDataDto {
        @SerializedName("transactionId")
        var transactionId: String? = null

        /**
         * Defaults to false, so an answer without "reversed" reads as not reversed.
         */
        @SerializedName("reversed")
        var reversed: Boolean = false

        override fun toString(): String =
            "ReverseTransactionDataDto(transactionId=$transactionId, reversed=$reversed)"
    }
}
