/*
 * Reads the answer of a mini app's call that the gateway forwarded and turns it into the app's
 * ProxiedResponse. Gson fills proxiedResponse, its data and the nested ResponseInfoDto.
 * toProxiedResponse() goes through those levels and returns null if the response or its data is
 * missing. It uses a default ResponseInfo when only responseInfo is missing.
 */
package com.dortatra.mpesa.orgapi.miniapps

import com.dortatra.mpesa.commons.model.miniapps.ProxiedResponse
import com.dortatra.mpesa.commons.model.miniapps.ResponseInfo
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of a mini app's secure call: what the mini app's service answered, passed on through
 * the gateway.
 */
class MiniAppsInvokeExternalServiceDto : GlobalResponseDTO() {

    @SerializedName("proxiedResponse")
    var proxiedResponse: ProxiedResponseDto? = null

    /** The call result. */
    class ProxiedResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: ProxiedResponseData? = null

        override fun toString(): String = "ProxiedResponseDto(data=$data, status=$status)"
    }

    /** The service called and its answer. */
    class ProxiedResponseData {
        @SerializedName("serviceID")
        var serviceID: String = ""

        @SerializedName("responseInfo")
        var responseInfo: ResponseInfoDto? = null

        override fun toString(): String = "ProxiedResponseData(serviceID=$serviceID, responseInfo=$responseInfo)"
    }

    /** The service's HTTP answer: status line, headers and content. */
    class ResponseInfoDto {
        /**
         * Defaults to "200 OK" when the key is absent, so an answer with no code reads as success.
         */
        @SerializedName("httpCode")
        var httpCode: String = "200 OK"

        @SerializedName("headers")
        var headers: Map<String, String>? = null

        @SerializedName("contentType")
        var contentType: String? = null

        @SerializedName("contentEncoding")
        var contentEncoding: String? = null

        @SerializedName("content")
        var content: String? = null

        /**
         * Copies all five fields in constructor order; headers stay null when the answer has none.
         */
        fun toResponseInfo(): ResponseInfo = ResponseInfo(httpCode, headers, contentType, contentEncoding, content)

        /**
         * Leaves out headers and content, so logging this object never prints the service's body.
         */
        override fun toString(): String = "ResponseInfoDto(httpCode=$httpCode, contentType=$contentType)"
    }

    /** The answer as the app's model, or null when it carries none. */
    fun toProxiedResponse(): ProxiedResponse? = proxiedResponse?.data?.let {
        ProxiedResponse(it.serviceID, it.responseInfo?.toResponseInfo() ?: ResponseInfo())
    }
}
