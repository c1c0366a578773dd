/*
 * Gson request body for verifying a withdrawal to a bank, combining operator and organisation
 * identifiers with the withdrawal details.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * token, msisdn and deviceType are handed up to GenericBody; orgShortCode is sent under the JSON
 * name shortCode.
 */
class WithdrawToBankVerificationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("operatorType")
    val operatorType: String?,
    @SerializedName("shortCode")
    val orgShortCode: String,
    @SerializedName("requesterMsisdn")
    val requesterMsisdn: String?,
    @SerializedName("withdrawToBank")
    val withdrawToBank: WithdrawToBank
) : GenericBody(token, msisdn, deviceType = deviceType)
