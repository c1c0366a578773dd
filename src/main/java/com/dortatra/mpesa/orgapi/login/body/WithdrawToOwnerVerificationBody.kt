/*
 * Gson request body for verifying a withdrawal to the owner, sending amount and currency as
 * strings with operator and organisation identifiers.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * requesterMsisdn is nullable but has no default, so every caller must pass it, even as null.
 */
class WithdrawToOwnerVerificationBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("orgShortCode")
    val orgShortCode: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("requesterMsisdn")
    val requesterMsisdn: String?

) : GenericBody(token, deviceType = deviceType)
