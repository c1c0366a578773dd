/*
 * Carries a store short code, amount and currency, all as strings, serialized by Gson under
 * identically named keys.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName

data class RollUpStoreHOInitiated(
    @SerializedName("storeShortCode")
    val storeShortCode: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String
)
