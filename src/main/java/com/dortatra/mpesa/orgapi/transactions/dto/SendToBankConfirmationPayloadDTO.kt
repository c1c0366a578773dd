/*
 * Describes the JSON of the send to bank confirmation for Gson. Every constructor parameter has a
 * default, so Kotlin gives each class a no-arg constructor, and keys missing from the JSON keep
 * those defaults. from() returns null only when data is missing; data without a transactionId
 * still yields a Transaction whose number is null.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the send to bank confirmation: the transaction the payment made.
 */
class SendToBankConfirmationPayloadDTO(
    @SerializedName("sendToBankConfirmationResponse")
    var sendToBankConfirmation: SendToBankConfirmationDTO? = null
) : GlobalResponseDTO() {

    /** The confirmation result. */
    class SendToBankConfirmationDTO(
        @SerializedName("data")
        var data: SendToBankConfirmationData? = null
    ) : BaseResponseDTO() {
        /** The transaction made, or null when the answer carries none. */
        fun from(): Transaction? = data?.let { Transaction(it.transactionNumber, true) }

        /**
         * Prints the data and the status inherited from BaseResponseDTO, not the base's own
         * toString.
         */
        override fun toString(): String = "SendToBankConfirmationDTO(data=$data, status=$status)"
    }

    /** The transaction number the server gave the payment, and its status. */
    data class SendToBankConfirmationData(
        @SerializedName("transactionId")
        var transactionNumber: String? = null,
        @SerializedName("status")
        var status: String? = null
    )

    override fun toString(): String = "SendToBankConfirmationPayloadDTO(${super.toString()}, sendToBankConfirmation=$sendToBankConfirmation)"
}
