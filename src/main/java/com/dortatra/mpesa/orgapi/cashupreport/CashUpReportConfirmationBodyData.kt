/*
 * The report filter that CashUpReportConfirmationBody serializes under the
 * cashUpReportConfirmation key.
 */
package com.dortatra.mpesa.orgapi.cashupreport

import com.google.gson.annotations.SerializedName

class CashUpReportConfirmationBodyData(
    @SerializedName("userSegment") val userSegment: String,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null
)
