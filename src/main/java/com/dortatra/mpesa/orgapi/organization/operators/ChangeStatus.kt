/*
 * Holds an operator id, short code and new status, which Gson maps to JSON keys of the same names.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName

data class ChangeStatus(
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("newStatus")
    val newStatus: String,
)
