package com.dortatra.mpesa.orgapi.organization.stores

import com.dortatra.mpesa.orgapi.export.ExportFilter
import com.google.gson.annotations.SerializedName

/**
 * The statements of a child store to export: the store ([customShortCode]), the organisation's
 * name for the file, the [filter] and the accounts.
 */
class ChildStoreExportStatementsBody(
    @SerializedName("customShortCode")
    val customShortCode: String,
    @SerializedName("organizationName")
    val organizationName: String,
    @SerializedName("filter")
    val filter: ExportFilter,
    @SerializedName("accountTypes")
    val accountTypes: List<String>?
)
