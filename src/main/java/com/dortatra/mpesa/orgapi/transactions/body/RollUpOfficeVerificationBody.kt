/*
 * Request body that adds operator, short code and roll-up office data to the token and device type
 * held by GenericBody.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Gson writes the paymentValidation property under the JSON key rollUpOffice, so its wire name
 * differs from its Kotlin name.
 */
class RollUpOfficeVerificationBody(
    token: String,
    deviceType: String,

    @SerializedName("operatorId")
    val operatorId: String,

    @SerializedName("shortCode")
    val shortCode: String,

    @SerializedName("rollUpOffice")
    val paymentValidation: RollUpOfficePaymentValidation
) : GenericBody(token = token, deviceType = deviceType)
