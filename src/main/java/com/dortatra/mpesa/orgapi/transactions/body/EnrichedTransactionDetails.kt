package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName

data class EnrichedTransactionDetails(
    /* The description of the transaction */
    @SerializedName("description") val description: String? = null
)
