/*
 * Request body for one operator's detailed transactions on a chosen day, sent with the shared base
 * fields plus shortCode and operatorId.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class CashierModeOperatorTransactionsBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    queryOperatorId: String,
    selectedDay: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
) : GenericBody(token = token, msisdn = msisdn, deviceType = deviceType) {
    /**
     * queryOperatorId and selectedDay are plain parameters, so they reach the JSON only inside
     * this nested "detailedReport" object.
     */
    @SerializedName("detailedReport")
    val filter = FilterBody(queryOperatorId, selectedDay)
}
