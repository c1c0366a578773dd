/*
 * Request body for the winnings call: it passes token, msisdn and deviceType to GenericBody and
 * adds the shortCode and operatorId fields.
 */
package com.dortatra.mpesa.orgapi.promoterekbempesa.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class PromoTerekBeMpesaBody(
    token: String,
    msisdn: String? = null,
    deviceType: String,
    shortCode: String? = null,
    operatorId: String? = null
) : GenericBody(token, msisdn, deviceType = deviceType) {
    /**
     * If the caller does not give shortCode or operatorId, each one defaults to null.
     */
    @SerializedName("shortCode")
    val shortCode = shortCode

    @SerializedName("operatorId")
    val operatorId = operatorId

}
