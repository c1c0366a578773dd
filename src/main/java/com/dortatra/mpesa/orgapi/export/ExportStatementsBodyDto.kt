/*
 * Serializes with Gson into a request that nests an ExportStatementsBody under "exportStatements"
 * beside the operator and short code fields, while token, msisdn and deviceType are handed to
 * GenericBody; operatorType is omitted unless supplied.
 */
package com.dortatra.mpesa.orgapi.export

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class ExportStatementsBodyDto(
  token: String,
  msisdn: String,
  deviceType: String,

  @SerializedName("operatorId")
  val operatorId: String,

  @SerializedName("shortCode")
  val shortCode: String,

  @SerializedName("operatorType")
  val operatorType: String? = null,

  @SerializedName("exportStatements")
  val exportStatements: ExportStatementsBody
) : GenericBody(
  token = token,
  msisdn = msisdn,
  deviceType = deviceType
)
