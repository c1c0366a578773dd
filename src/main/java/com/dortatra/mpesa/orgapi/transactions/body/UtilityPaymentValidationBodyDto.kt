package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Request body for utility payment validation; token, msisdn and deviceType are passed to
 * GenericBody, the other fields are serialized here.
 */
class UtilityPaymentValidationBodyDto(
    token: String,
    msisdn: String? = null,
    deviceType: String,
    shortCode: String? = null,
    operatorId: String? = null,
    payUtilitiesValidation: PayUtilitiesValidation
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * shortCode and operatorId are optional and default to null.
     */
    @SerializedName("shortCode")
    val shortCode: String? = shortCode

    @SerializedName("operatorId")
    val operatorId: String? = operatorId

    @SerializedName("payUtilitiesValidation")
    val payUtilitiesValidation: PayUtilitiesValidation = payUtilitiesValidation

}
