/*
 * Defines a Gson-serialized request body for confirming a withdraw-at-agent payment, adding
 * operator, organization, PIN and confirmation fields to GenericBody.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgapi.transactions.body.EnrichedTransactionDetails
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * token, msisdn and deviceType are only passed to the GenericBody constructor. orgShortCode and
 * paymentConfirmation serialize under the keys shortCode and withdrawAtAgentConfirmation, so
 * renaming these properties does not change the JSON.
 */
class WithdrawAtAgentConfirmationBody(
    token: String,
    msisdn: String? = null,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val orgShortCode: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("operatorType")
    val operatorType: String? = null,
    @SerializedName("withdrawAtAgentConfirmation")
    val paymentConfirmation: WithdrawAtAgentPaymentConfirmation,
    @SerializedName("enrichedTransactionDetails")
    val enrichedTransactionDetails: EnrichedTransactionDetails? = null,
    @SerializedName("analyticsTags")
    val analyticsTags: Map<String, String>? = null
) : GenericBody(token, msisdn = msisdn, deviceType = deviceType)
