/*
 * Nested JSON object carrying only the lender id for terms requests.
 */
package com.dortatra.mpesa.orgapi.termloans.termsconditions

import com.google.gson.annotations.SerializedName

class LenderLegalTerms(
    @SerializedName("lenderId")
    val lenderId: String
)
