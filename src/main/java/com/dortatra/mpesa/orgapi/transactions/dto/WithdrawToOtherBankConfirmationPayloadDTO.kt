/*
 * Describes the JSON of the withdraw to another bank confirmation for Gson, in the same shape as
 * the send to bank one. Defaults on every constructor parameter give each class a no-arg
 * constructor, so absent keys keep them. from() is null only when data is missing; data without a
 * transactionId still builds a Transaction with a null number.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the withdraw to another bank confirmation: the transaction the withdrawal made.
 */
class WithdrawToOtherBankConfirmationPayloadDTO(
    @SerializedName("withdrawToOtherBankConfirmationResponse")
    var withdrawToOtherBankConfirmation: WithdrawToOtherBankConfirmationDTO? = null
) : GlobalResponseDTO() {

    /** The confirmation result. */
    class WithdrawToOtherBankConfirmationDTO(
        @SerializedName("data")
        var data: WithdrawToOtherBankConfirmationData? = null
    ) : BaseResponseDTO() {
        /** The transaction made, or null when the answer carries none. */
        fun from(): Transaction? = data?.let { Transaction(it.transactionNumber, true) }

        /**
         * Prints the data and the status inherited from BaseResponseDTO, not the base's own text.
         */
        override fun toString(): String = "WithdrawToOtherBankConfirmationDTO(data=$data, status=$status)"
    }

    /** The transaction number the server gave the payment, and its status. */
    data class WithdrawToOtherBankConfirmationData(
        @SerializedName("transactionId")
        var transactionNumber: String? = null,
        @SerializedName("status")
        var status: String? = null
    )

    override fun toString(): String = "WithdrawToOtherBankConfirmationPayloadDTO(${super.toString()}, withdrawToOtherBankConfirmation=$withdrawToOtherBankConfirmation)"
}
