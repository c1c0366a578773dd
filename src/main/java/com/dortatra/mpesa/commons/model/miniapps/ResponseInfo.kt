/*
 * Models a response whose fields Gson maps to JSON keys of the same names; httpCode defaults to
 * "200 OK" and every other field defaults to null.
 */
package com.dortatra.mpesa.commons.model.miniapps

import com.google.gson.annotations.SerializedName

data class ResponseInfo(

        @SerializedName("httpCode")
        val httpCode: String = "200 OK",

        @SerializedName("headers")
        val headers: Map<String,String>? = null,

        @SerializedName("contentType")
        val contentType: String? = null,

        @SerializedName("contentEncoding")
        val contentEncoding: String? = null,

        @SerializedName("content")
        val content: String? = null
)
