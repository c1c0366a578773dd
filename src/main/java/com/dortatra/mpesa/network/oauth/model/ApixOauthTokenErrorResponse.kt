package com.dortatra.mpesa.network.oauth.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so absent keys stay null. Typed as Any?, body becomes
 * Gson's generic maps, lists or primitives.
 */
data class ApixOauthTokenErrorResponse(
    @SerializedName("header") var header: Header? = null,
    @SerializedName("status") var status: Status? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("developerMessage") var developerMessage: String? = null,
    @SerializedName("body") var body: Any? = null
) {

    data class Header(
        @SerializedName("requestRefId") var requestRefId: String? = null,
        @SerializedName("responseMessage") var responseMessage: String? = null,
        @SerializedName("responseCode") var responseCode: String? = null,
        @SerializedName("customerMessage") var customerMessage: String? = null,
        @SerializedName("timestamp") var timestamp: String? = null
    )

    /**
     * httpCode is Int?, so a non-numeric JSON value fails parsing.
     */
    data class Status(
        @SerializedName("requestRefId") var requestRefId: String? = null,
        @SerializedName("httpCode") var httpCode: Int? = null,
        @SerializedName("businessCode") var businessCode: String? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("timestamp") var timestamp: String? = null
    )

}
