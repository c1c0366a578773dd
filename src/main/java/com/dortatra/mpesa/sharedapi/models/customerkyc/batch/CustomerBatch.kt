/*
 * Holds the list of MSISDNs for a batch request, serialized under the plural "msisdns" key.
 */
package com.dortatra.mpesa.sharedapi.models.customerkyc.batch

import com.google.gson.annotations.SerializedName

data class CustomerBatch(
    @SerializedName("msisdns")
    val msisdn: List<String>
)
