/*
 * Open Gson wrapper that places a FilterContainer under the JSON key filter.
 */
package com.dortatra.mpesa.sharedapi.models.statements

import com.google.gson.annotations.SerializedName

open class TransactionsContainer(
    @SerializedName("filter")
    val filter: FilterContainer
)
