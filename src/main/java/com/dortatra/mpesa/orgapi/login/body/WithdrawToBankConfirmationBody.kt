/*
 * Request body for confirming a bank withdrawal. It carries the operator, the organisation short
 * code, the PIN and the confirmation parameters, alongside the token and device type passed to
 * GenericBody.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgapi.transactions.body.EnrichedTransactionDetails
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * Unlike WithdrawAtAgentVerificationBody, operatorType has no default and must be passed, even as
 * null. enrichedTransactionDetails and analyticsTags default to null, and orgShortCode is
 * serialized under the shortCode key.
 */
class WithdrawToBankConfirmationBody (
    token: String,
    deviceType: String,
    @SerializedName(value = "operatorId")
    val operatorId: String,
    @SerializedName(value = "operatorType")
    val operatorType: String?,
    @SerializedName(value = "shortCode")
    val orgShortCode: String,
    @SerializedName(value = "pin")
    val pin: Pin,
    @SerializedName(value = "withdrawToBankConfirmation")
    val withdrawToBankConfirmation: WithdrawToBankConfirmationParam,
    @SerializedName(value = "enrichedTransactionDetails")
    val enrichedTransactionDetails: EnrichedTransactionDetails? = null,
    @SerializedName(value = "analyticsTags")
    val analyticsTags: Map<String, String>? = null
) : GenericBody(
    token = token,
    deviceType = deviceType
)
