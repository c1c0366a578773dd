/*
 * Lists the sale kinds. Each SerializedName equals its constant's name, so Gson reads and writes
 * exactly these strings.
 */
package com.dortatra.mpesa.commons.model.cashiermode

import com.google.gson.annotations.SerializedName

enum class SaleType {
    @SerializedName("CARD_SALE")
    CARD_SALE,

    @SerializedName("CASH_SALE")
    CASH_SALE,

    @SerializedName("MPESA_SALE")
    MPESA_SALE,

    @SerializedName("UNKNOWN")
    UNKNOWN
}
