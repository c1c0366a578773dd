/*
 * Holds the amount, loan amount and receiver of an overdraft confirmation, with Gson mapping each
 * field from the JSON key shown.
 */
package com.dortatra.mpesa.commons.model.overdraw

import com.google.gson.annotations.SerializedName

class ConfirmationOverdrawData(

    @SerializedName("amount")
    val amount: Double? = 0.0,

    @SerializedName("loanAmount")
    val loanAmount: Double? = 0.0,

    @SerializedName("receiver")
    val receiver: String = ""
)
