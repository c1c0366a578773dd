/*
 * Builds the JSON of the business identifier check. Unlike the airtime body, the asking msisdn
 * goes into GenericBody itself, and the identifier is nested under the key
 * "validateBusinessIdentifier".
 */
package com.dortatra.mpesa.orgapi.login.body

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.google.gson.annotations.SerializedName

/**
 * Body of the business identifier validation: the identifier (till number or short code) the
 * user typed, with the msisdn that asks.
 */
class ValidateBusinessIdentifierBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("validateBusinessIdentifier")
    val validateBusinessIdentifier: BusinessIdentifier
) : GenericBody(token, msisdn, deviceType = deviceType) {

    class BusinessIdentifier(
        @SerializedName("identifier")
        val identifier: String
    )
}
