/*
 * Gson maps an error body into nullable fields that default to null, so any key the server omits
 * stays null instead of failing the parse. Header and Status are separate nested objects, and both
 * carry their own requestRefId and timestamp.
 */
package com.dortatra.mpesa.network.oauth.model

import com.google.gson.annotations.SerializedName

/**
 * body is typed Any?, so Gson yields generic values such as maps, lists, strings, or doubles for
 * numbers.
 */
data class ApixOauthTokenErrorResponse(
    @SerializedName("header") @JvmField var header: Header? = null,
    @SerializedName("status") @JvmField var status: Status? = null,
    @SerializedName("link") @JvmField var link: String? = null,
    @SerializedName("developerMessage") @JvmField var developerMessage: String? = null,
    @SerializedName("body") @JvmField var body: Any? = null
) {

    data class Header(
        @SerializedName("requestRefId") @JvmField var requestRefId: String? = null,
        @SerializedName("responseMessage") @JvmField var responseMessage: String? = null,
        @SerializedName("responseCode") @JvmField var responseCode: String? = null,
        @SerializedName("customerMessage") @JvmField var customerMessage: String? = null,
        @SerializedName("timestamp") @JvmField var timestamp: String? = null
    )

    /**
     * httpCode is read as a nullable Int, while businessCode is kept as a string.
     */
    data class Status(
        @SerializedName("requestRefId") @JvmField var requestRefId: String? = null,
        @SerializedName("httpCode") @JvmField var httpCode: Int? = null,
        @SerializedName("businessCode") @JvmField var businessCode: String? = null,
        @SerializedName("message") @JvmField var message: String? = null,
        @SerializedName("timestamp") @JvmField var timestamp: String? = null
    )

}
