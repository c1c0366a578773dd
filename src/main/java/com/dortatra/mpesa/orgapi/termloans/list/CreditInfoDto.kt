/*
 * Maps a lender's credit limit, received as a string, to a CreditInfo holding a number.
 */
package com.dortatra.mpesa.orgapi.termloans.list

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.termloans.CreditInfo

data class CreditInfoDto(
    @SerializedName("limit")
    val limit: String = "",
    @SerializedName("currency")
    val currency: String = ""
) {
    fun toCreditInfo(): CreditInfo {
        return CreditInfo(
            // Gson stores a JSON null here despite the type
            limit = limit.orEmpty().toDoubleOrNull() ?: 0.0,
            currency = currency
        )
    }
}
