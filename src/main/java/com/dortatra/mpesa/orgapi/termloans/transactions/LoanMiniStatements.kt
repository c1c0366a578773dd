/*
 * Nested JSON object holding the lender id for mini-statement requests.
 */
package com.dortatra.mpesa.orgapi.termloans.transactions

import com.google.gson.annotations.SerializedName

class LoanMiniStatements(
    @SerializedName("lenderId")
    val lenderId: String
)
