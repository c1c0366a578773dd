/*
 * Gson-mapped request that identifies a subscriber by msisdn and an operation type, with an
 * optional till number that Gson leaves out when it is null.
 */
package com.dortatra.mpesa.commons.model.hakikisha

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.HakikishaOperationIdentifier

data class KycRequestNameResolution(

    @SerializedName("msisdn")
    val msisdn: String,

    @SerializedName("operationType")
    val operationType: HakikishaOperationIdentifier,

    @SerializedName("tillNumber")
    val tillNumber: String? = null
)
