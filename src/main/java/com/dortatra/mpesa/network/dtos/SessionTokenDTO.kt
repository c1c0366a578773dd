/*
 * Holds the session token text that Gson reads from a response's "value" field.
 */
package com.dortatra.mpesa.network.dtos

import com.google.gson.annotations.SerializedName

/** A session token the server hands out with a response. */
class SessionTokenDTO {
    @JvmField
    @SerializedName("value")
    var value: String? = null
}
