/*
 * Request body for listing payment links, made of GenericBody's token, nullable msisdn and
 * deviceType plus the required shortCode and operatorId, serialized under those same names.
 */
package com.dortatra.mpesa.sharedapi.models.paymentlinks.list

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class PaymentLinksListBody(

    token: String,
    msisdn: String?,
    deviceType: String,

    @SerializedName("shortCode")
    val shortCode: String,

    @SerializedName("operatorId")
    val operatorId: String

) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
)
