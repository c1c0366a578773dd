/*
 * Request body like the assign one, but it nests a RemoveSaleInfo and passes token, msisdn and
 * deviceType to GenericBody.
 */
package com.dortatra.mpesa.orgapi.cashiermode.report

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class CashierModeUnassignTransactionBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    @field:SerializedName("shortCode") val shortCode: String,
    @field:SerializedName("operatorId") val operatorId: String,
    @field:SerializedName(
        "removeMpesaSaleInfo",
    ) val removeSaleInfo: RemoveSaleInfo,
) : GenericBody(token, msisdn, deviceType = deviceType)
