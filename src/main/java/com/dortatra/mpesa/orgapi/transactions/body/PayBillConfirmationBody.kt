/*
 * Holds the request data that confirms a pay-bill payment, serialised by Gson under the
 * SerializedName keys, with token, msisdn and deviceType passed to GenericBody.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * Open, so it can be subclassed; enrichedTransactionDetails and analyticsTags default to null, and
 * Gson leaves null fields out unless serializeNulls is set.
 */
open class PayBillConfirmationBody(
    token: String,
    msisdn:String,
    deviceType: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("payBillConfirmation")
    val payBillConfirmation: PayBillPaymentConfirmation,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId:String,
    @SerializedName("enrichedTransactionDetails")
    val enrichedTransactionDetails: EnrichedTransactionDetails? = null,
    @SerializedName("analyticsTags")
    val analyticsTags: Map<String,String>? = null
) : GenericBody(
    token,
    msisdn,
    deviceType = deviceType,
)
