package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName

/**
 * The DSTV package change to validate: the smart card, the package chosen ([packageCode]) and the
 * period option, as an amount ([optionAmount]) of [optionUnit].
 */
data class DstvChangePackage(
    @SerializedName("smartCard")
    val smartCard: String,
    @SerializedName("packageCode")
    val packageCode: String,
    @SerializedName("optionAmount")
    val optionAmount: String,
    @SerializedName("optionUnit")
    val optionUnit: String
)
