package com.dortatra.mpesa.orgapi.fuel.sell.prevalidation

import com.google.gson.annotations.SerializedName

/**
 * The sale of [SellFuelPreValidationBody]: who buys, how much, and the car that is filled.
 *
 * @property customerMsisdn the customer's number
 * @property amount the amount of the sale
 * @property currency the currency of [amount]
 * @property carInfo the car and the fuel
 */
data class SellFuel(
    @SerializedName("customerMsisdn")
    val customerMsisdn: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("carInfo")
    val carInfo: CarInfo
)
