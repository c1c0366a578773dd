/*
 * Base JSON request body holding token, msisdn, sessionToken and deviceType; subclasses fill token
 * and deviceType, while session stays settable afterwards.
 */
package com.dortatra.mpesa.sharedapi.models.body

import com.google.gson.annotations.SerializedName

open class GenericBody(
    @SerializedName("token") private val token: String = "",
    @SerializedName("msisdn") private val msisdn: String? = null,
    @SerializedName("sessionToken") var session: String? = null,
    @SerializedName("deviceType") private val deviceType: String
)
