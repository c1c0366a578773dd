package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName

/** The operator of a child store whose PIN is reset. */
class ChildStoreResetOrgOperatorPin(
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String
)
