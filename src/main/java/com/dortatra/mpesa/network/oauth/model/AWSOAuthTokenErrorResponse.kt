/*
 * Gson fills message from an error body's message key, leaving it null when the key is absent.
 */
package com.dortatra.mpesa.network.oauth.model

import com.google.gson.annotations.SerializedName

data class AWSOAuthTokenErrorResponse(
    @SerializedName("message")
    @JvmField var message: String? = null,

    )
