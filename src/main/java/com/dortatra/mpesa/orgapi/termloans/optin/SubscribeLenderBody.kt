/*
 * Wraps one lenderId; TermLoansOptInBody nests it under the subscribeLender key.
 */
package com.dortatra.mpesa.orgapi.termloans.optin

import com.google.gson.annotations.SerializedName

data class SubscribeLenderBody(
    @SerializedName("lenderId") val lenderId: String,
)
