/*
 * Holds the lender id that LenderInfoBodyDto sends under its lenderInfo key.
 */
package com.dortatra.mpesa.orgapi.termloans.lenderinfo

import com.google.gson.annotations.SerializedName

class LenderInfoBody(
    @SerializedName("lenderId")
    val lenderId: String
)
