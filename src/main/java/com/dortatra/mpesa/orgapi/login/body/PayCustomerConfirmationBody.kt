/*
 * Holds the fields of a customer payment confirmation request, each written to JSON under its
 * @SerializedName key; token and deviceType are not stored here but passed to GenericBody,
 * deviceType by name.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.overdraw.ConfirmationOverdrawData
import com.dortatra.mpesa.orgapi.transactions.body.EnrichedTransactionDetails
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * The last five parameters default to null, so callers may omit overdraw data, enriched details,
 * analytics tags, amount and currency, but the other fields are required.
 */
class PayCustomerConfirmationBody(
    token: String,
    deviceType: String,
    @SerializedName("validationId") val validationId: String,
    @SerializedName("confirmationStatus") val confirmationStatus: Boolean,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("orgShortCode") val orgShortCode: String,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("overdrawData") val overdrawData: ConfirmationOverdrawData? = null,
    @SerializedName("enrichedTransactionDetails") val enrichedTransactionDetails: EnrichedTransactionDetails? = null,
    @SerializedName("analyticsTags") val analyticsTags: Map<String, String>? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("currency") val currency: String? = null
): GenericBody(token, deviceType = deviceType)
