/*
 * Reads a child store's aggregated statements and maps them to the app's AggregatedTransaction
 * list, reusing the per-day DTO of AggregatedTransactionsDTO. toAggregatedTransactions() gives
 * null if the response, data or list is missing, and an empty list for an empty one.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.AggregatedTransactionsDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the aggregated statements request of a child store: the money in and out per day.
 */
class ChildStoreAggregatedTransactionsDTO : GlobalResponseDTO() {

    /**
     * The key ends in BalanceResponse while the property name does not; Gson goes by the
     * annotation.
     */
    @SerializedName("childStoreAggregatedTransactionsBalanceResponse")
    var childStoreAggregatedTransactionsResponse: ChildStoreAggregatedTransactionsResponse? = null

    /** The statements result. */
    class ChildStoreAggregatedTransactionsResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: Data? = null
    }

    class Data {
        @SerializedName("aggregatedTransactionsBalances")
        var aggregatedTransactions: List<AggregatedTransactionsDTO.AggregatedTransactionDTO>? = null

        override fun toString(): String =
            "Data(aggregatedTransactions=$aggregatedTransactions)"
    }

    /** The days of the answer; none when it carries no list. */
    fun toAggregatedTransactions(): List<AggregatedTransaction>? =
        childStoreAggregatedTransactionsResponse?.data?.aggregatedTransactions?.map {
            // Each day becomes one AggregatedTransaction from money in, money out, currency and
            // date, in that order, so a list of two days maps to two entries.
            AggregatedTransaction(it.getMoneyIn(), it.getMoneyOut(), it.getCurrency(), it.getDate())
        }
}
