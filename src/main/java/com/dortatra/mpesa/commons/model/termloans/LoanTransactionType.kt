/*
 * Lists the loan transaction kinds; Gson maps each JSON string to its same-named constant.
 */
package com.dortatra.mpesa.commons.model.termloans

import com.google.gson.annotations.SerializedName

enum class LoanTransactionType {
    @SerializedName(value = "LOAN_PAYMENT")
    LOAN_PAYMENT,
    @SerializedName(value = "LOAN_REQUEST")
    LOAN_REQUEST,
    @SerializedName(value = "FEE")
    FEE,
    @SerializedName(value = "UNKNOWN")
    UNKNOWN;

    companion object {
        fun from(text: String): LoanTransactionType {
            // valueOf is case-sensitive, so "fee" falls through to UNKNOWN instead of throwing.
            return try {
                LoanTransactionType.valueOf(text)
            } catch (exception: Exception) {
                UNKNOWN
            }
        }
    }
}
