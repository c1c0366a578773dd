package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName

/** The operator to remove, and the organisation (or store) it belongs to. */
class RemoveOrgOperator(
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String
)
