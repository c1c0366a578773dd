/*
 * Request body for the identifier lookup, made of GenericBody's token, msisdn and deviceType plus
 * the identifier nested under "payByMpesa".
 */
package com.dortatra.mpesa.sharedapi.models.paybympesa.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class PayByMpesaIdentifierRequestBody(

    token: String,
    msisdn: String?,
    deviceType: String,

    @SerializedName("payByMpesa")
    val identifier: PayByMpesaIdentifier

) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
) {


    /**
     * Wraps the single identifier string, sent as "identifier", which stays null unless one is
     * passed in.
     */
    class PayByMpesaIdentifier(

        @SerializedName("identifier")
        val identifier: String? = null

    )
}
