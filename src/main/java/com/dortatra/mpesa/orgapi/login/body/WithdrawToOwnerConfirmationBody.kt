/*
 * Gson request body for confirming a withdrawal to the owner, carrying a validationId, a Boolean
 * confirmationStatus and a Pin alongside operator and organisation identifiers.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.overdraw.ConfirmationOverdrawData
import com.dortatra.mpesa.orgapi.transactions.body.EnrichedTransactionDetails
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * Only token and deviceType reach GenericBody, with no msisdn, unlike the bank verification body;
 * overdrawData, enrichedTransactionDetails, analyticsTags, amount and currency default to null, so
 * callers may leave them out when using named arguments.
 */
class WithdrawToOwnerConfirmationBody(
    token: String,
    deviceType: String,
    @SerializedName("validationId")
    val validationId: String,
    @SerializedName("confirmationStatus")
    val confirmationStatus: Boolean,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("orgShortCode")
    val orgShortCode: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("overdrawData")
    val overdrawData: ConfirmationOverdrawData?= null,
    @SerializedName("enrichedTransactionDetails")
    val enrichedTransactionDetails: EnrichedTransactionDetails?= null,
    @SerializedName("analyticsTags")
    val analyticsTags: Map<String,String>?= null,
    @SerializedName("amount")
    val amount: String?= null,
    @SerializedName("currency")
    val currency: String?= null,
) : GenericBody(token, deviceType = deviceType)
