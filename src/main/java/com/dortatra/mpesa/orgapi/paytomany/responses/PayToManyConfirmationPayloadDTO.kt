/*
 * Holds the JSON answer to a pay to many confirmation, filled by Gson through the @SerializedName
 * keys: the payload holds an operation result whose data carries the transaction id and its
 * status. The JSON transactionId lands in the property transactionNumber.
 * PayToManyConfirmationDTO.from turns that data into a Transaction by passing the number and true,
 * and returns null when there is no data.
 */
package com.dortatra.mpesa.orgapi.paytomany.responses

import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the pay to many confirmation: the transaction the payment made.
 */
class PayToManyConfirmationPayloadDTO(
    @SerializedName("payToManyConfirmationResponse")
    var payToManyConfirmation: PayToManyConfirmationDTO? = null
) : GlobalResponseDTO() {

    /** The confirmation result. */
    class PayToManyConfirmationDTO(
        @SerializedName("data")
        var data: PayToManyConfirmationData? = null
    ) : BaseResponseDTO() {
        /** The transaction made, or null when the answer carries none. */
        fun from(): Transaction? = data?.let { Transaction(it.transactionNumber, true) }

        /**
         * Includes the status inherited from BaseResponseDTO beside the data.
         */
        override fun toString(): String = "PayToManyConfirmationDTO(data=$data, status=$status)"
    }

    /** The transaction number the server gave the payment, and its status. */
    data class PayToManyConfirmationData(
        @SerializedName("transactionId")
        var transactionNumber: String? = null,
        @SerializedName("status")
        var status: String? = null
    )

    override fun toString(): String = "PayToManyConfirmationPayloadDTO(${super.toString()}, payToManyConfirmation=$payToManyConfirmation)"
}
