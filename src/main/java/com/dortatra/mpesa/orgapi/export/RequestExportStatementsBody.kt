package com.dortatra.mpesa.orgapi.export

import com.google.gson.annotations.SerializedName

/**
 * The statements the server sends by email: those of [dateRange], to [email], under the
 * organisation's name.
 */
class RequestExportStatementsBody(
    @SerializedName("organizationName")
    val organizationName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("dateRange")
    val dateRange: DateRange
)
