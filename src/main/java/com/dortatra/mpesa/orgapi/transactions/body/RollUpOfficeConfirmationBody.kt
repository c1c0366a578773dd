/*
 * Builds the Gson-annotated request body for confirming a roll-up office payment, passing token
 * and deviceType up to GenericBody.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * The paymentConfirmation property serializes under the key rollUpOfficeConfirmation; the last two
 * arguments default to null.
 */
class RollUpOfficeConfirmationBody(
    token:String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("rollUpOfficeConfirmation")
    val paymentConfirmation: PaymentConfirmation,
    @SerializedName("enrichedTransactionDetails")
    val enrichedTransactionDetails: EnrichedTransactionDetails? = null,
    @SerializedName("analyticsTags")
    val analyticsTags: Map<String, String>? = null
) : GenericBody(token = token, deviceType = deviceType)
