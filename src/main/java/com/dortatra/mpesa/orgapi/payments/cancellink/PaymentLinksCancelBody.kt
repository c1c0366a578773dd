package com.dortatra.mpesa.orgapi.payments.cancellink

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Body of the cancel payment link request: the link to cancel and the store and operator asking.
 */
class PaymentLinksCancelBody(

    token: String,
    msisdn: String?,
    deviceType: String,

    @SerializedName("paymentLinkId")
    val paymentLinkId: String,

    @SerializedName("shortCode")
    val shortCode: String,

    @SerializedName("operatorId")
    val operatorId: String

) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
)
