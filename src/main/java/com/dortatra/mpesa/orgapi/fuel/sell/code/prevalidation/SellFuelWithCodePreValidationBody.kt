/*
 * Request body for pre-validating a fuel sale by code: it adds operator, short code and a nested
 * fuel code to the token, msisdn and device type that GenericBody carries.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class SellFuelWithCodePreValidationBody(
    token: String,
    msisdn: String,
    deviceType: String,

    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("sellFuelCode")
    val sellFuelCode: SellFuelCode
) : GenericBody(
    token = token, msisdn = msisdn, deviceType = deviceType
) {

    /**
     * Wraps the code in its own object, so the JSON nests it under sellFuelCode.
     */
    class SellFuelCode(
        @SerializedName("fuelCode")
        val fuelCode: String
    )
}
