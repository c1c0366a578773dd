package com.dortatra.mpesa.orgapi.termloans.myloans

import com.google.gson.annotations.SerializedName

/** The lender whose loans are listed. */
class LoanListBody(
    @SerializedName("lenderId")
    val lenderId: String
)
