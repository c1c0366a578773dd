/*
 * Gson request body adding a PIN, short code and operator ID to the shared GenericBody fields.
 */
package com.dortatra.mpesa.orgapi.biashara.statements

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * token and msisdn pass to GenericBody by position, deviceType by name.
 */
class BiasharaTransactionsBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String
) : GenericBody(token, msisdn, deviceType = deviceType)
