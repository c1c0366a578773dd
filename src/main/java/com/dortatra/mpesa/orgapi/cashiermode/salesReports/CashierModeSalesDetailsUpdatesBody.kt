/*
 * Request body that wraps its two constructor date strings in a nested dateFilter under
 * getUpdatedMpesaSalesInfo, next to shortCode, operatorId and the GenericBody fields.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class CashierModeSalesDetailsUpdatesBody(

    token: String,
    msisdn: String?,
    deviceType: String,

    @SerializedName("shortCode")
    val shortCode: String,

    @SerializedName("operatorId")
    val operatorId: String,

    lastUpdatedDate: String,
    oldestTransactionDate: String

) : GenericBody(token, msisdn = msisdn, deviceType = deviceType) {

    /**
     * Built once at construction, which gives JSON shaped as
     * getUpdatedMpesaSalesInfo.dateFilter.{lastUpdatedDate, oldestTransactionDate}; the dates
     * themselves are constructor parameters, not fields.
     */
    @SerializedName("getUpdatedMpesaSalesInfo")
    val info: SalesDetailsUpdatesBody = SalesDetailsUpdatesBody(
        SalesDetailsUpdatesDateFilter(lastUpdatedDate, oldestTransactionDate)
    )

    class SalesDetailsUpdatesBody(
        @SerializedName("dateFilter")
        val dateFilter: SalesDetailsUpdatesDateFilter
    )


    /**
     * Both dates pass through as strings with no parsing or format check.
     */
    class SalesDetailsUpdatesDateFilter(

        @SerializedName("lastUpdatedDate")
        val lastUpdatedDate: String,

        @SerializedName("oldestTransactionDate")
        val oldestTransactionDate: String

    )
}
