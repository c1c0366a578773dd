/*
 * Gson-mapped bank withdrawal payload.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName

/**
 * The amount is a String and not a number; withdrawType and bankAccountNumber have no defaults, so
 * callers must pass null explicitly.
 */
class WithdrawToBank(
    @SerializedName(value = "amount")
    val amount: String,
    @SerializedName(value = "currency")
    val currency: String,
    @SerializedName(value = "withdrawType")
    val withdrawType: String?,
    @SerializedName(value = "bankAccountNumber")
    val bankAccountNumber: String?
)
