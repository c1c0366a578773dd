/*
 * Builds the Gson-annotated request body for confirming a send-to-bank payment, sending token,
 * msisdn and deviceType up to GenericBody.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * Token and msisdn go to GenericBody by position while deviceType is passed by name; analyticsTags
 * is optional and defaults to null.
 */
class SendToBankConfirmationBody(
    token:String,
    msisdn: String,
    deviceType: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("sendToBankConfirmation")
    val sendToBankConfirmation: SendToBankPaymentConfirmation,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("analyticsTags")
    val analyticsTags: Map<String, String>? = null
) : GenericBody(token,msisdn,deviceType= deviceType)
