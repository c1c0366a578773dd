/*
 * Gson model of the lender transaction list and its conversion to LoanTransaction. toTransactions
 * walks the answer, the result, the data and the list, each nullable, and converts each entry
 * through toLoanTransaction.
 */
package com.dortatra.mpesa.orgapi.termloans.transactions

import com.dortatra.mpesa.commons.model.termloans.LoanTransaction
import com.dortatra.mpesa.commons.model.termloans.LoanTransactionType
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the request for the loan transactions with one lender.
 */
class LenderTransactionsPayloadDto : GlobalResponseDTO() {

    /**
     * The JSON key "loanMiniStatementsResponse" feeds lenderTransactionsResponse.
     */
    @SerializedName("loanMiniStatementsResponse")
    var lenderTransactionsResponse: LenderTransactionsResponseDto? = null

    /** The transactions result. */
    class LenderTransactionsResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: LenderTransactionsDataDto? = null
    }

    class LenderTransactionsDataDto {
        @SerializedName("transactions")
        var transactions: List<LenderTransactionDto>? = null

        override fun toString(): String =
            "LenderTransactionsDataDto(transactions=$transactions)"
    }

    /** One loan transaction: a request, a payment or a fee. */
    class LenderTransactionDto {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("date")
        var date: String = ""

        @SerializedName("amount")
        var amount: Double = 0.0

        @SerializedName("currency")
        var currency: String = ""

        /**
         * Null when the answer has no type, or when its value matches no LoanTransactionType
         * constant, since Gson reads an unknown enum name as null.
         */
        @SerializedName("type")
        var type: LoanTransactionType? = null

        /**
         * Returns null without a type, which makes toTransactions drop the entry. Three entries,
         * one of them without a type, give a list of two.
         */
        fun toLoanTransaction(): LoanTransaction? = type?.let { LoanTransaction(id, date, amount, currency, it) }

        override fun toString(): String = "LenderTransactionDto(id=$id, date=$date, amount=$amount, type=$type)"
    }

    /** The transactions of the answer, leaving out those of an unknown type. */
    fun toTransactions(): List<LoanTransaction>? =
        lenderTransactionsResponse?.data?.transactions?.mapNotNull { it.toLoanTransaction() }
}
