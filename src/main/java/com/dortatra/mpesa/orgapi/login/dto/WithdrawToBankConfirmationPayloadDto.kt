/*
 * Reads the answer of a withdraw to bank confirmation. Gson fills
 * withdrawToBankConfirmationResponse and its data, and no mapper turns them into an app model.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the withdraw to bank confirmation: the transaction the withdrawal made.
 */
class WithdrawToBankConfirmationPayloadDto : GlobalResponseDTO() {

    @SerializedName("withdrawToBankConfirmationResponse")
    var withdrawToBankConfirmationResponse: WithdrawToBankConfirmationDto? = null

    /** The confirmation result. */
    class WithdrawToBankConfirmationDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: WithdrawToBankConfirmationData? = null
    }

    /**
     * Holds the finished withdrawal as the server reports it. Every field is a nullable string,
     * amount, charge and balance included, so any arithmetic needs a null check and parsing first.
     */
    class WithdrawToBankConfirmationData {
        @SerializedName("transactionId")
        var transactionId: String? = null

        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("currency")
        var currency: String? = null

        @SerializedName("charge")
        var charge: String? = null

        @SerializedName("bankAccountNumber")
        var bankAccountNumber: String? = null

        @SerializedName("balance")
        var balance: String? = null

        /**
         * Prints the bank account number in full, so it shows wherever this text is logged.
         */
        override fun toString(): String =
            "WithdrawToBankConfirmationData(transactionId=$transactionId, amount=$amount, currency=$currency, charge=$charge, bankAccountNumber=$bankAccountNumber, balance=$balance)"
    }
}
