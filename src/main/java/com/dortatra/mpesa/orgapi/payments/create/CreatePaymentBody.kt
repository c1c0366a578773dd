/*
 * Holds the request body for creating a payment; token, msisdn and device type are handed to
 * GenericBody, while the fields below are serialized by Gson under their annotated keys.
 */
package com.dortatra.mpesa.orgapi.payments.create

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class CreatePaymentBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    shortCode: String,
    operatorId: String,
    pin: Pin,
    createPaymentInfoBody: CreatePaymentInfoBody
) : GenericBody(token = token, msisdn = msisdn, deviceType = deviceType) {

    @SerializedName("shortCode")
    val shortCode: String = shortCode

    @SerializedName("operatorId")
    val operatorId: String = operatorId

    @SerializedName("pin")
    val pin: Pin = pin

    /**
     * Payment details are nested as an object under the "createPayment" key.
     */
    @SerializedName("createPayment")
    val createPaymentInfoBody: CreatePaymentInfoBody = createPaymentInfoBody

}
