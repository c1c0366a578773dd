/*
 * Holds an error body read by Gson, with the JSON "message" field mapped into tokenInvalid.
 */
package com.dortatra.mpesa.network.securechannel

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so keys missing from the JSON stay null.
 */
data class GetServerPublicKeyErrorResponse(
    @SerializedName("errorCode")
    @JvmField var errorCode: String? = null,
    @SerializedName("message")
    @JvmField var tokenInvalid: String? = null
)
