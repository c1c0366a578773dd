/*
 * Gson-serialized request body for a term-loan pre-validation call, adding short code, operator
 * and loan data to the shared GenericBody fields.
 */
package com.dortatra.mpesa.orgapi.termloans.requestprevalidation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgapi.termloans.request.LoanDto
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * The LoanDto is written under the JSON key requestPreValidationLoan, not under the property name
 * preValidation.
 */
class RequestTermLoanPreValidationBodyDto(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("requestPreValidationLoan")
    val preValidation: LoanDto
) : GenericBody(token, msisdn, deviceType = deviceType)
