/*
 * Request body for a term loan that adds the short code, operator id, PIN and nested loan, under
 * Gson names, to the fields passed to GenericBody.
 */
package com.dortatra.mpesa.orgapi.termloans.request

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class RequestTermLoanBodyDto(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("requestLoan") val loan: LoanDto
) : GenericBody(token, msisdn, deviceType = deviceType)
