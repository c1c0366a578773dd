/*
 * Gson request payload for confirming a cash-up report: it adds shop, operator, PIN and report
 * fields to GenericBody, which receives token and deviceType.
 */
package com.dortatra.mpesa.orgapi.cashupreport

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * Unlike the other bodies here, it passes no msisdn to GenericBody.
 */
class CashUpReportConfirmationBody(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("cashUpReportConfirmation") val cashUpReportConfirmationBodyData: CashUpReportConfirmationBodyData,
) : GenericBody(
    token = token,
    deviceType = deviceType,
)
