/*
 * JSON model of a customer keyed by msisdn, with an optional country code.
 */
package com.dortatra.mpesa.sharedapi.models.customerkyc

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("msisdn")
    val msisdn: String,

    @SerializedName("countryCode")
    val countryCode: String? = null
)
