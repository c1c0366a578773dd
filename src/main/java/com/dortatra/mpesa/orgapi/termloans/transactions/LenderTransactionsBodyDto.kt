/*
 * Gson-serialized request body for a lender's loan transactions, adding short code, operator and
 * lender selection to GenericBody.
 */
package com.dortatra.mpesa.orgapi.termloans.transactions

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * The lender id travels nested inside loanMiniStatements, mirroring how the terms-and-conditions
 * body nests its lender id.
 */
class LenderTransactionsBodyDto(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("loanMiniStatements")
    val loanMiniStatements: LoanMiniStatements
) : GenericBody(token, msisdn, deviceType = deviceType)
