/*
 * Gson-annotated request body that pairs a shortCode and operatorId with a nested organization
 * report date range.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * token, msisdn and deviceType go only to GenericBody, and msisdn may be null.
 */
class CashierModeOrganizationReportsBody(

    token: String,
    msisdn: String?,
    deviceType: String,

    @SerializedName("shortCode")
    val shortCode: String,

    @SerializedName("operatorId")
    val operatorId: String,

    @SerializedName("organizationReportInfo")
    val organizationReportInfo: OrganizationReportBody

) : GenericBody(token, msisdn = msisdn, deviceType = deviceType)
