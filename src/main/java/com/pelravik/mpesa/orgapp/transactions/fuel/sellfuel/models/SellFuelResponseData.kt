/*
 * Sell-fuel response; fields default to a null name and empty id.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models

import androidx.annotation.Keep

@Keep
data class SellFuelResponseData(
    val customerDisplayName: String? = null,
    val validationId: String = ""
)
