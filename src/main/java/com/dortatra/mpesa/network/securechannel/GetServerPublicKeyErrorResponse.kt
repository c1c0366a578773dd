package com.dortatra.mpesa.network.securechannel

import com.google.gson.annotations.SerializedName

/**
 * The JSON "message" field is read into tokenInvalid; absent fields stay null.
 */
data class GetServerPublicKeyErrorResponse(
    @SerializedName("errorCode")
    var errorCode: String? = null,
    @SerializedName("message")
    var tokenInvalid: String? = null
)
