/*
 * Gson date range that is nested as organizationReportInfo inside
 * CashierModeOrganizationReportsBody; the dates stay unparsed strings.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.annotations.SerializedName

class OrganizationReportBody(

    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("endDate")
    val endDate: String
)
