/*
 * Gson request body that passes token, msisdn and deviceType up to GenericBody and adds a
 * SellFuel, operatorId and shortCode under same-named JSON keys.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.prevalidation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class SellFuelPreValidationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("sellFuel") val sellFuel: SellFuel,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("shortCode") val shortCode: String,
) : GenericBody(token, msisdn, deviceType = deviceType)
