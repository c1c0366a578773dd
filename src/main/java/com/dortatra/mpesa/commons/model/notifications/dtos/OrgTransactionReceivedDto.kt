package com.dortatra.mpesa.commons.model.notifications.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; any key missing from the payload becomes null.
 */
data class OrgTransactionReceivedDto(
    @SerializedName("transactionId") val transactionId : String?,
    @SerializedName("shortCode") val shortCode : String?,
    @SerializedName("accountType") val accountType : String?
)
