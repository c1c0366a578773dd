/*
 * Gson-serialized request body that passes the token, msisdn and device type up to GenericBody and
 * adds operator, short code, identifier type, an optional pin and one nested proxied request.
 */
package com.dortatra.mpesa.orgapi.miniapps

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class MiniAppsInvokeExternalServiceBodyDto(token: String, msisdn: String?, deviceType: String, @SerializedName("operatorId") val operatorId: String?, @SerializedName("shortCode") val shortCode: String?, @SerializedName("identifierType") val identifierType: String?, @SerializedName("pin") val pin: Pin?, @SerializedName("proxiedRequest") val proxiedRequest: ProxiedRequestDto) : GenericBody(token, msisdn, deviceType = deviceType) {

	/**
	 * Flags whether the proxied call needs a pin or identity, and carries its request details in
	 * requestInfo.
	 */
	data class ProxiedRequestDto(@SerializedName("needsPin") val needsPin: Boolean, @SerializedName("needsIdentity") val needsIdentity: Boolean, @SerializedName("requestInfo") val requestInfo: RequestInfoDto)

	/**
	 * Only payload is required; method, query string, headers and path default to null when
	 * omitted.
	 */
	data class RequestInfoDto(@SerializedName("payload") val payload: String, @SerializedName("httpMethod") val httpMethod: String? = null, @SerializedName("queryString") val queryString: String? = null, @SerializedName("headers") val headers: Map<String, String>? = null, @SerializedName("path") val path: String? = null)
}
