/*
 * Mutable, all-string form of a due bill with the same serialized names as DueBill. dueDate and
 * dueAmount are held as raw strings. Every field has a default, so an empty instance can be built,
 * and @JvmField exposes them as plain fields.
 */
package com.dortatra.mpesa.commons.model.duebills

import com.google.gson.annotations.SerializedName

data class DueBillDto(
    @SerializedName("invoiceId")
    @JvmField var invoiceId: String? = null,
    @SerializedName("organizationName")
    @JvmField var organizationName: String = "",
    @SerializedName("shortCode")
    @JvmField var shortCode: String = "",
    @SerializedName("accountName")
    @JvmField var accountName: String = "",
    @SerializedName("accountNumber")
    @JvmField var accountNumber: String? = null,
    @SerializedName("image")
    @JvmField var image: String = "",
    @SerializedName("dueDate")
    @JvmField var dueDate: String? = null,
    @SerializedName("dueAmount")
    @JvmField var dueAmount: String = "",
    @SerializedName("currency")
    @JvmField var currency: String = "",
)
