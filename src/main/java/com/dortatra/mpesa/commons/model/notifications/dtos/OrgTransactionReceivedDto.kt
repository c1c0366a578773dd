/*
 * Gson model of three nullable strings, each defaulting to null, so an absent JSON key leaves its
 * field null.
 */
package com.dortatra.mpesa.commons.model.notifications.dtos

import com.google.gson.annotations.SerializedName

data class OrgTransactionReceivedDto(
    @SerializedName("transactionId") @JvmField var transactionId : String? = null,
    @SerializedName("shortCode") @JvmField var shortCode : String? = null,
    @SerializedName("accountType") @JvmField var accountType : String? = null
)
