/*
 * Holds a payment's receiver, amount and currency as text, each serialized by Gson under a
 * same-named JSON key.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName

data class PaymentValidation(
    @SerializedName("receiver")
    val receiver: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("currency")
    val currency: String,
)
