/*
 * Reads the deposit to customer confirmation answer: Gson fills the nested result under
 * "depositToCustomerConfirmationResponse" and its data under "data", and the nested from() turns
 * that data into a Transaction. Only the transaction id reaches the Transaction; the data's own
 * status is read but not passed on.
 */
package com.dortatra.mpesa.orgapi.deposittocustomer.confirmation

import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the deposit to customer confirmation: the transaction the deposit made.
 */
class DepositToCustomerConfirmationPayloadDto(
    @SerializedName("depositToCustomerConfirmationResponse")
    var depositToCustomerConfirmation: DepositToCustomerConfirmationDto? = null
) : GlobalResponseDTO() {

    /** The confirmation result. */
    class DepositToCustomerConfirmationDto(
        @SerializedName("data")
        var data: DepositToCustomerConfirmationData? = null
    ) : BaseResponseDTO() {
        /** The transaction made, or null when the answer carries none. */
        fun from(): Transaction? = data?.let { Transaction(it.transactionNumber, true) }

        /**
         * Here status is the inherited result status, not the status inside data.
         */
        override fun toString(): String = "DepositToCustomerConfirmationDto(data=$data, status=$status)"
    }

    /** The transaction number the server gave the payment, and its status. */
    data class DepositToCustomerConfirmationData(
        @SerializedName("transactionId")
        var transactionNumber: String? = null,
        @SerializedName("status")
        var status: String? = null
    )

    /**
     * Puts the text of the inherited fields ahead of the nested result.
     */
    override fun toString(): String = "DepositToCustomerConfirmationPayloadDto(${super.toString()}, depositToCustomerConfirmation=$depositToCustomerConfirmation)"
}
