/*
 * Serializes with Gson into a request that nests a RequestExportStatementsBody under
 * "statementsRequestExport" with the operator and short code; unlike ExportStatementsBodyDto, it
 * passes only token and deviceType to GenericBody.
 */
package com.dortatra.mpesa.orgapi.export

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class RequestExportStatementsBodyDto(
  token: String,
  deviceType: String,

  @SerializedName("operatorId")
  val operatorId: String,

  @SerializedName("shortCode")
  val shortCode: String,

  @SerializedName("statementsRequestExport")
  val statementsRequestExport: RequestExportStatementsBody
) : GenericBody(
  token = token,
  deviceType = deviceType
)
