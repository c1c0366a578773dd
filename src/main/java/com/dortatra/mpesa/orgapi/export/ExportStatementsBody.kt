package com.dortatra.mpesa.orgapi.export

import com.google.gson.annotations.SerializedName

/**
 * Params for export statements endpoint ExportStatementsBodyDto -> ExportStatementsBody
 *   -> organizationName
 *   -> filter
 *     -> ExportFilter
 *   -> accountTypes
 */
data class ExportStatementsBody(

  @SerializedName("organizationName")
  val organizationName: String,

  @SerializedName("filter")
  val filter: ExportFilter,

  @SerializedName("accountTypes")
  val accountTypes: List<String>?
)
