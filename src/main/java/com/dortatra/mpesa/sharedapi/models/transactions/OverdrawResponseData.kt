/*
 * Mutable Gson data class for overdraw terms: interestRate and overdrawAmount default to 0.0, and
 * accessFee defaults to null.
 */
package com.dortatra.mpesa.sharedapi.models.transactions

import com.google.gson.annotations.SerializedName

data class OverdrawResponseData(
@SerializedName("interestRate")
var interestRate: Double? = 0.0,
@SerializedName("overdrawAmount")
var overdrawAmount: Double? = 0.0,
@SerializedName("accessFee")
var accessFee: Double? = null,
)
