/*
 * Gson request body carrying GenericBody's shared fields plus shortCode, operatorId and a
 * LoanListBody nested under the loanList key.
 */
package com.dortatra.mpesa.orgapi.termloans.myloans

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Only msisdn is nullable.
 */
class MyLoansBodyDto(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("loanList") val loanList: LoanListBody,
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType,
)
