package com.dortatra.mpesa.commons.model.notifications.dtos

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The JSON key for initiationType is "InitiationType", matched case-sensitively. Not every
 * parameter has a default, so Gson skips the constructor. An absent key then leaves null, even in
 * transactionType, and defaults such as initiationType's empty string are not applied.
 */
data class TransactionReceivedDto(
    @SerializedName("transactionId") val transactionId: String?,
    @SerializedName("transactionType") val transactionType: String,
    @SerializedName("senderName") val senderName: String?,
    @SerializedName("senderPhoneNumber") val senderPhoneNumber: String?,
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("description") val description: String? = null,
    @SerializedName("originalAssetUrl") val originalAssetUrl: String? = null,
    @SerializedName("displayAssetUrl") val displayAssetUrl: String? = null,
    @SerializedName("displayShape") val displayShape: String? = null,
    @SerializedName("InitiationType") val initiationType: String? = "",
    @SerializedName("senderPrimaryIdentifier") val senderPrimaryIdentifier: String? = null,
    @SerializedName("senderSecondaryIdentifier") val senderSecondaryIdentifier: String? = null,
    @SerializedName("receiverReactionValue") var receiverReactionValue: String? = null,
    @SerializedName("receiverReactionMimeType") val receiverReactionMimeType: String? = null
)
