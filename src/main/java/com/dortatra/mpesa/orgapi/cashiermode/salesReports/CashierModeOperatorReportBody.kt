package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Operator sales report body description
 * */
class CashierModeOperatorReportBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("operatorReport") val operatorReport: OperatorReportBody
) : GenericBody(token = token, msisdn = msisdn, deviceType = deviceType)
