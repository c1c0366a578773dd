package com.dortatra.mpesa.commons.model.duebills

import com.google.gson.annotations.SerializedName

/**
 * Wire form: dueDate and dueAmount stay strings here, unlike the Date and BigDecimal in DueBill.
 */
data class DueBillDto(
    @SerializedName("invoiceId")
    var invoiceId: String? = null,
    @SerializedName("organizationName")
    var organizationName: String = "",
    @SerializedName("shortCode")
    var shortCode: String = "",
    @SerializedName("accountName")
    var accountName: String = "",
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
    @SerializedName("image")
    var image: String = "",
    @SerializedName("dueDate")
    var dueDate: String? = null,
    @SerializedName("dueAmount")
    var dueAmount: String = "",
    @SerializedName("currency")
    var currency: String = "",
)
