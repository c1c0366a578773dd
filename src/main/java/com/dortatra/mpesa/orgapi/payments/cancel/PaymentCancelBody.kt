package com.dortatra.mpesa.orgapi.payments.cancel

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Body of the cancel payment request: the payment to cancel, its type and the store and operator
 * asking.
 */
class PaymentCancelBody(

    token: String,
    msisdn: String?,
    deviceType: String,

    @SerializedName("paymentId")
    val paymentId: String,

    @SerializedName("paymentType")
    val paymentType: String,

    @SerializedName("shortCode")
    val shortCode: String,

    @SerializedName("operatorId")
    val operatorId: String

) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
)
