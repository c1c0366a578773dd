/*
 * Maps the buy goods confirmation answer that Gson reads: the payload wraps
 * BuyGoodsConfirmationDTO, whose data holds the server's transaction number. Every level may be
 * null, so callers use from(). It builds a Transaction when data is present and returns null
 * otherwise.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the buy goods confirmation: the transaction the payment made.
 */
class BuyGoodsConfirmationPayloadDTO(
    @SerializedName("buyGoodsConfirmationResponse")
    var buyGoodsConfirmation: BuyGoodsConfirmationDTO? = null
) : GlobalResponseDTO() {

    /** The confirmation result. */
    class BuyGoodsConfirmationDTO(
        @SerializedName("data")
        var data: BuyGoodsConfirmationData? = null
    ) : BaseResponseDTO() {
        /** The transaction made, or null when the answer carries none. */
        fun from(): Transaction? = data?.let { Transaction(it.transactionNumber, true) }

        /**
         * Shows data alongside the inherited status, so a log line carries both the payload and
         * the server's result.
         */
        override fun toString(): String = "BuyGoodsConfirmationDTO(data=$data, status=$status)"
    }

    /** The transaction number the server gave the payment, and its status. */
    data class BuyGoodsConfirmationData(
        @SerializedName("transactionId")
        var transactionNumber: String? = null,
        @SerializedName("status")
        var status: String? = null
    )

    /**
     * Puts the base class's own toString first, so the fields of GlobalResponseDTO appear before
     * the nested confirmation.
     */
    override fun toString(): String = "BuyGoodsConfirmationPayloadDTO(${super.toString()}, buyGoodsConfirmation=$buyGoodsConfirmation)"
}
