/*
 * Reads the answer of a pay customer confirmation with Gson and turns it into the app's
 * Transaction. A caller goes through payCustomerConfirmation and calls from() on it, which returns
 * null when data is absent. The status inside the data is not used by from().
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the pay customer confirmation: the transaction the payment made.
 */
class PayCustomerConfirmationPayloadDTO(
    @SerializedName("payCustomerConfirmationResponse")
    var payCustomerConfirmation: PayCustomerConfirmationDTO? = null
) : GlobalResponseDTO() {

    /** The confirmation result. */
    class PayCustomerConfirmationDTO(
        @SerializedName("data")
        var data: PayCustomerConfirmationData? = null
    ) : BaseResponseDTO() {
        /** The transaction made, or null when the answer carries none. */
        fun from(): Transaction? = data?.let { Transaction(it.transactionNumber, true) }

        /**
         * status is inherited, so the text shows the result code beside the data, which as a data
         * class prints both of its fields.
         */
        override fun toString(): String = "PayCustomerConfirmationDTO(data=$data, status=$status)"
    }

    /** The transaction number the server gave the payment, and its status. */
    data class PayCustomerConfirmationData(
        @SerializedName("transactionId")
        var transactionNumber: String? = null,
        @SerializedName("status")
        var status: String? = null
    )

    /**
     * Puts GlobalResponseDTO's own text first, so the outer fields appear before the nested
     * confirmation.
     */
    override fun toString(): String = "PayCustomerConfirmationPayloadDTO(${super.toString()}, payCustomerConfirmation=$payCustomerConfirmation)"
}
