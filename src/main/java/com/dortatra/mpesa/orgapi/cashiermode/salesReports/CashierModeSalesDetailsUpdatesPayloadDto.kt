/*
 * Gson response model for sales updates. The payload holds an optional updatedMpesaSalesResponse,
 * whose data holds an optional list of per-transaction operator and shortCode entries. Every level
 * may be null, so readers must null-check each step.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class CashierModeSalesDetailsUpdatesPayloadDto : GlobalResponseDTO() {

    @SerializedName("updatedMpesaSalesResponse")
    var salesDetailsUpdatesResponseDto: SalesDetailsUpdatesResponseDto? = null


    class SalesDetailsUpdatesResponseDto : BaseResponseDTO() {

        @SerializedName("data")
        var data: SalesDetailsUpdatesData? = null

        override fun toString(): String {
            // A null data prints as "null". SalesDetailsUpdatesData has no toString override, so
            // otherwise only its class name and hash appear.
            return "${super.toString()} $data"
        }
    }

    class SalesDetailsUpdatesData(
        @SerializedName("updatedMpesaSales")
        var updatedSales: List<SalesDetailsUpdate>? = null
    )


    /**
     * transactionId defaults to an empty string, while the operator and shortCode fields default
     * to null.
     */
    class SalesDetailsUpdate(
        @SerializedName("transactionId")
        var transactionId: String = "",

        @SerializedName("operatorId")
        var operatorId: String? = null,

        @SerializedName("operatorName")
        var operatorName: String? = null,

        @SerializedName("shortCode")
        var shortCode: String? = null

    )
}
