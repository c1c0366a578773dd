/*
 * Gson-mapped request that pairs a subscriber msisdn with a flag for whether the name should be
 * resolved.
 */
package com.dortatra.mpesa.commons.model.hakikisha

import com.google.gson.annotations.SerializedName

data class RequestNameResolution(

    @SerializedName("msisdn")
    val msisdn: String,

    @SerializedName("resolveName")
    val resolveName: Boolean
)
