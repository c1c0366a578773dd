/*
 * Reads the answer of a withdraw at agent confirmation. It has the same shape as the pay customer
 * confirmation, only under the key withdrawAtAgentConfirmationResponse. from() on the inner DTO
 * makes a Transaction from the server's transactionId and passes true as the second argument. It
 * returns null when data is missing, and it ignores the data's status.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the withdraw at agent confirmation: the transaction the withdrawal made.
 */
class WithdrawAtAgentConfirmationPayloadDTO(
    @SerializedName("withdrawAtAgentConfirmationResponse")
    var withdrawAtAgentConfirmation: WithdrawAtAgentConfirmationDTO? = null
) : GlobalResponseDTO() {

    /** The confirmation result. */
    class WithdrawAtAgentConfirmationDTO(
        @SerializedName("data")
        var data: WithdrawAtAgentConfirmationData? = null
    ) : BaseResponseDTO() {
        /** The transaction made, or null when the answer carries none. */
        fun from(): Transaction? = data?.let { Transaction(it.transactionNumber, true) }

        /**
         * Adds the inherited status to the generated text of the data class, so logs show the
         * transaction id, the data's status and the result code together.
         */
        override fun toString(): String = "WithdrawAtAgentConfirmationDTO(data=$data, status=$status)"
    }

    /** The transaction number the server gave the payment, and its status. */
    data class WithdrawAtAgentConfirmationData(
        @SerializedName("transactionId")
        var transactionNumber: String? = null,
        @SerializedName("status")
        var status: String? = null
    )

    override fun toString(): String = "WithdrawAtAgentConfirmationPayloadDTO(${super.toString()}, withdrawAtAgentConfirmation=$withdrawAtAgentConfirmation)"
}
