/*
 * Notification categories, each bound by SerializedName to the same uppercase string, so renaming
 * a constant keeps the JSON value it reads and writes.
 */
package com.dortatra.mpesa.sharedapi.notifications

import com.google.gson.annotations.SerializedName

enum class NotificationTypeDto {
    @SerializedName("INFORMATION")
    INFORMATION,

    @SerializedName("DUE_BILL")
    DUE_BILL,

    @SerializedName("RECEIVED_TRANSACTION")
    RECEIVED_TRANSACTION,

    @SerializedName("REQUEST_MONEY")
    REQUEST_MONEY,

    @SerializedName("PAYMENT_REQUEST")
    PAYMENT_REQUEST,

    @SerializedName("TRANSFER_AIRTIME_RECEIVED")
    TRANSFER_AIRTIME_RECEIVED,

    @SerializedName("ON_DEMAND")
    ON_DEMAND,

    @SerializedName("OTHER")
    OTHER,
}
