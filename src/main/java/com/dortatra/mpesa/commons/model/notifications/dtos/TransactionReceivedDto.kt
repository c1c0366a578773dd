package com.dortatra.mpesa.commons.model.notifications.dtos

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The JSON key for initiationType is "InitiationType", matched case-sensitively. Every parameter
 * has a default, so an absent key keeps its default (null, or "" for transactionType and
 * initiationType).
 */
data class TransactionReceivedDto(
    @SerializedName("transactionId") @JvmField var transactionId: String? = null,
    @SerializedName("transactionType") @JvmField var transactionType: String = "",
    @SerializedName("senderName") @JvmField var senderName: String? = null,
    @SerializedName("senderPhoneNumber") @JvmField var senderPhoneNumber: String? = null,
    @SerializedName("amount") @JvmField var amount: BigDecimal? = null,
    @SerializedName("currency") @JvmField var currency: String? = null,
    @SerializedName("description") @JvmField var description: String? = null,
    @SerializedName("originalAssetUrl") @JvmField var originalAssetUrl: String? = null,
    @SerializedName("displayAssetUrl") @JvmField var displayAssetUrl: String? = null,
    @SerializedName("displayShape") @JvmField var displayShape: String? = null,
    @SerializedName("InitiationType") @JvmField var initiationType: String? = "",
    @SerializedName("senderPrimaryIdentifier") @JvmField var senderPrimaryIdentifier: String? = null,
    @SerializedName("senderSecondaryIdentifier") @JvmField var senderSecondaryIdentifier: String? = null,
    @SerializedName("receiverReactionValue") @JvmField var receiverReactionValue: String? = null,
    @SerializedName("receiverReactionMimeType") @JvmField var receiverReactionMimeType: String? = null
)
