/*
 * Models the JSON answer to the overdraft mini statement and turns it into a list of
 * OverdrawTransaction. The entries sit under "overdraftMiniStatementsResponse", then "data", then
 * "miniStatements". toTransactions maps each entry through toOverdrawTransaction; it returns null
 * if any level is missing and an empty list when the server sends an empty one.
 */
package com.dortatra.mpesa.orgapi.biashara.statements

import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the overdraft (Biashara) transactions request: the mini statement of the overdraft.
 */
class BiasharaTransactionsPayloadDTO : GlobalResponseDTO() {

    @SerializedName("overdraftMiniStatementsResponse")
    var biasharaMiniStatements: BiasharaMiniStatementsDTO? = null

    /** The statement result. */
    class BiasharaMiniStatementsDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: BiasharaMiniStatementsData? = null
    }

    class BiasharaMiniStatementsData {
        @SerializedName("miniStatements")
        var miniStatements: List<BiasharaMiniStatement>? = null

        override fun toString(): String =
            "BiasharaMiniStatementsData(miniStatements=$miniStatements)"
    }

    /** One overdraft transaction; [transactionType] is the name of an [OverdrawTransaction.TransactionType]. */
    class BiasharaMiniStatement {
        @SerializedName("transactionType")
        var transactionType: String = ""

        @SerializedName("fee")
        var fee: Double? = null

        /**
         * amount is non-null and defaults to 0.0, unlike fee, which stays null when the server
         * sends no fee.
         */
        @SerializedName("amount")
        var amount: Double = 0.0

        @SerializedName("currency")
        var currency: String = ""

        @SerializedName("date")
        var date: String = ""

        /**
         * The type string is resolved by OverdrawTransaction.TransactionType.from, which decides
         * how an unknown name is handled.
         */
        fun toOverdrawTransaction(): OverdrawTransaction =
            OverdrawTransaction(OverdrawTransaction.TransactionType.from(transactionType), fee, amount, currency, date)

        /**
         * Leaves out fee and currency.
         */
        override fun toString(): String = "BiasharaMiniStatement(transactionType=$transactionType, amount=$amount, date=$date)"
    }

    /** The transactions of the answer; none when it carries no statement. */
    fun toTransactions(): List<OverdrawTransaction>? =
        biasharaMiniStatements?.data?.miniStatements?.map { it.toOverdrawTransaction() }
}
