/*
 * Holds the request-money payload that Gson fills from a notification's JSON. Each field is read
 * from the key in its SerializedName, and a missing key leaves the field null. The fields are
 * public through JvmField and mutable, so readers must handle null in every one.
 */
package com.dortatra.mpesa.commons.model.notifications.dtos

import com.google.gson.annotations.SerializedName

/**
 * Payload of a request-money notification: who asks whom for how much, when the request was made
 * and expires, its status, and the picture shown with it. Every value travels as text.
 */
class RequestMoneyNotificationDto {
    @SerializedName("requestMoneyId") @JvmField var requestMoneyId: String? = null
    /**
     * Amount and currency stay separate text; nothing here parses or checks them.
     */
    @SerializedName("amount") @JvmField var amount: String? = null
    @SerializedName("currency") @JvmField var currency: String? = null
    @SerializedName("description") @JvmField var description: String? = null
    @SerializedName("status") @JvmField var status: String? = null
    @SerializedName("requestDate") @JvmField var requestDate: String? = null
    @SerializedName("expiredDate") @JvmField var expiredDate: String? = null
    @SerializedName("senderName") @JvmField var senderName: String? = null
    @SerializedName("senderPhoneNumber") @JvmField var senderPhoneNumber: String? = null
    @SerializedName("senderImage") @JvmField var senderImage: String? = null
    @SerializedName("receiverName") @JvmField var receiverName: String? = null
    @SerializedName("receiverPhoneNumber") @JvmField var receiverPhoneNumber: String? = null
    @SerializedName("receiverImage") @JvmField var receiverImage: String? = null
    @SerializedName("originalAssetUrl") @JvmField var originalAssetUrl: String? = null
    @SerializedName("displayAssetUrl") @JvmField var displayAssetUrl: String? = null
    @SerializedName("displayShape") @JvmField var displayShape: String? = null
    /**
     * Unlike the other keys, this JSON key starts with a capital letter, so it must stay as
     * written to match the payload.
     */
    @SerializedName("InitiationType") @JvmField var initiationType: String? = null
}
