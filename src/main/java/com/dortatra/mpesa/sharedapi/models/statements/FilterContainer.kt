/*
 * Gson model for a statement filter, serialized as a limit and an optional date string.
 */
package com.dortatra.mpesa.sharedapi.models.statements

import com.google.gson.annotations.SerializedName

class FilterContainer(
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("date")
    val date: String?
)
