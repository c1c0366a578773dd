/*
 * Models the JSON response of the operator sales report, read through Gson. The outer object holds
 * an optional response under "operatorReportResponse", and its "data" carries the overall totals
 * plus an optional list of entries, one per date.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Operator sales report response payload
 * */
class CashierModeOperatorReportPayloadDto : GlobalResponseDTO() {

    @SerializedName("operatorReportResponse")
    var operatorReportResponseDto: OperatorReportResponseDto? = null

    class OperatorReportResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: OperatorReportResponseData? = null

        /**
         * Appends the data object to the base text. OperatorReportResponseData defines no toString
         * here, so it prints in its default object form.
         */
        override fun toString(): String {
            return "${super.toString()} $data"
        }
    }

    class OperatorReportResponseData(
        @SerializedName("totalAmount") var totalAmount: String,
        @SerializedName("totalNumberOfSales") var totalNumberOfSales: Int,
        @SerializedName("currency") var currency: String?,
        @SerializedName("reports") var reports: List<OperatorReportData>? = null,
    )

    class OperatorReportData(
        @SerializedName("date") var date: String = "",
        @SerializedName("numberOfSales") var numberOfSales: Int = 0,
        @SerializedName("salesAmount") var salesAmount: String = "",
        @SerializedName("currency") var currency: String = "",
    )
}
