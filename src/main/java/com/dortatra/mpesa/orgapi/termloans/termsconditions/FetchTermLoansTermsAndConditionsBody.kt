/*
 * Gson-serialized request body for fetching a lender's term-loan terms and conditions, built on
 * the shared GenericBody fields.
 */
package com.dortatra.mpesa.orgapi.termloans.termsconditions

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * The lender's id is sent nested inside the lenderLegalTerms object rather than as a top-level
 * field.
 */
class FetchTermLoansTermsAndConditionsBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("lenderLegalTerms")
    val lenderLegalTerms: LenderLegalTerms
) : GenericBody(token, msisdn, deviceType = deviceType)
