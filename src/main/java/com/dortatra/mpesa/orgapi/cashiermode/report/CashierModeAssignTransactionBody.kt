/*
 * Request body that adds shortCode, operatorId and a nested RecordSaleInfoBody as Gson fields, and
 * passes token, msisdn and deviceType to GenericBody.
 */
package com.dortatra.mpesa.orgapi.cashiermode.report

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class CashierModeAssignTransactionBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    @field:SerializedName("shortCode") val shortCode: String,
    @field:SerializedName("operatorId") val operatorId: String,
    @field:SerializedName(
        "assignMpesaSaleInfo",
    ) val assignSaleInfo: RecordSaleInfoBody,
) : GenericBody(token, msisdn, deviceType = deviceType)
