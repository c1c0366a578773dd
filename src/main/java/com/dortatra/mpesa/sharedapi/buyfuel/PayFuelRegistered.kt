/*
 * Fuel payment request body keyed by carId, with all fields sent as strings; remarkOrReason takes
 * BUY_FUEL_REMARK_OR_REASON unless a caller passes another value.
 */
package com.dortatra.mpesa.sharedapi.buyfuel

import com.google.gson.annotations.SerializedName

const val BUY_FUEL_REMARK_OR_REASON = "Paying to business"

data class PayFuelRegistered(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("carId")
    val carId: String,
    @SerializedName("receiver")
    val receiver: String,
    @SerializedName("remarkOrReason")
    val remarkOrReason: String = BUY_FUEL_REMARK_OR_REASON
)
