package com.dortatra.mpesa.orgapi.export

import com.google.gson.annotations.SerializedName

/**
 * Which statements an export covers: the [dateRange], the transaction types, and the file type
 * of the export.
 */
class ExportFilter(
    @SerializedName("dateRange")
    val dateRange: DateRange,
    @SerializedName("transactionTypes")
    val transactionTypes: List<String>,
    @SerializedName("fileType")
    val fileType: String
)
