/*
 * Gson body naming a targetOperatorId and a startDate to endDate range, with both dates kept as
 * unparsed strings.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.annotations.SerializedName

class OperatorReportBody(

    @SerializedName("targetOperatorId")
    val targetOperatorId: String,

    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("endDate")
    val endDate: String
)
