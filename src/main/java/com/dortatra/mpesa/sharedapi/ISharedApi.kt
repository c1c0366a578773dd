/*
 * Declares what a host must supply for shared network calls: endpoints and paths, app type, a
 * pinning flag, the endpoint list and a header manager. It builds on the network layer and the
 * session contract.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.bridge.INetworkLayer
import com.dortatra.mpesa.network.header.HeaderManager

interface ISharedApi : INetworkLayer, ISessionApi {

    fun gatewayBaseEndpoint(): String
    fun gatewayBaseEndpointPath(): String
    fun headerEnrichmentEndpoint(): String
    fun headerEnrichmentPath(): String
    fun mockHeaderEnrichment(): String
    fun pathEndpoint(): String
    val fallbackPath: String
    fun appType(): String
    fun oauthTokenBaseURL(): String
    fun chatEndpoint(): String
    fun serviceAdapterEndpoint(): String
    fun shouldCertificatePinning(): Boolean
    val endpointPaths: List<APIRequest>
    val headerManager: HeaderManager

    /**
     * This is the only method with a body. It forwards both arguments to headerManager, nulls
     * included, and returns that map unchanged.
     */
    fun getHeadersWithCorrelationId(
        correlationId: String?,
        userJourney: String?
    ): Map<String, String> =
        headerManager.getHeadersWithCorrelationId(correlationId, userJourney)
}
