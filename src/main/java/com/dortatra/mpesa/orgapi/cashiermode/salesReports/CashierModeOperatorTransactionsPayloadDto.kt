/*
 * Models the JSON response that lists one operator's transactions, read through Gson. An optional
 * "detailedReportResponse" holds "data", which has the totals and an optional list of sale
 * records.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.cashiermode.SaleType
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Operator sales report response payload
 * */
class CashierModeOperatorTransactionsPayloadDto : GlobalResponseDTO() {

    @SerializedName("detailedReportResponse")
    var operatorTransactionsResponseDto: OperatorTransactionsResponseDto? = null

    class OperatorTransactionsResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: OperatorTransactionsResponseData? = null
        /**
         * Adds the data object to the base text built by BaseResponseDTO.
         */
        override fun toString(): String {
            return "${super.toString()} $data"
        }
    }

    /**
     * Property names differ from the JSON keys: totalNumberOfSales fills totalSalesRecorded and
     * totalAmountOfSales fills totalSalesAmount, and the amount stays a string.
     */
    class OperatorTransactionsResponseData(
        @SerializedName("totalNumberOfSales") var totalSalesRecorded: Int,
        @SerializedName("totalAmountOfSales") var totalSalesAmount: String,
        @SerializedName("currency") var currency: String?,
        @SerializedName("reports") var sales: List<OperatorSaleDto>? = null,
    )

    /**
     * One transaction: transactionId maps to id and transactionDate to date. Fees, currency and
     * saleType may be null, and saleType is read as the SaleType type.
     */
    class OperatorSaleDto(
        @SerializedName("transactionId") var id: String = "",
        @SerializedName("transactionDate") var date: String = "",
        @SerializedName("transactionType") var transactionType: String = "",
        @SerializedName("transactionAmount") var amount: String = "",
        @SerializedName("transactionFees") var fees: String? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("debitPartyId") var debitPartyId: String = "",
        @SerializedName("debitPartyName") var debitPartyName: String = "",
        @SerializedName("saleType") var saleType: SaleType? = null,
    )
}
