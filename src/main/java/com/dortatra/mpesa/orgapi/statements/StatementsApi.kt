/*
 * Builds and posts the aggregated statements request, then turns its reply into a Resource. The
 * endpoint, gateway base and headers come from the shared API. The token and device type go into
 * the body, and the API version decides which date and operator fields are sent. The network
 * executor runs the post and reports under the analytics name. The caller's transformation is
 * applied to the response content.
 */
package com.dortatra.mpesa.orgapi.statements

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.NetworkLayer.NetworkExecutor
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.ApiConstants
import com.dortatra.mpesa.orgapi.OrgAPIRequests.FetchAggregatedStatementsRequest
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.AggregatedTransactionsDTO
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.AggregatedTransactionsDTO.AggregatedTransactionsResponse
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.body.AggregatedStatementsBody
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.body.AggregatedStatementsBody.AggregateBody
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.body.AggregatedStatementsBody.FilterBody
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import guard.RuntimeStandIn
import java.net.URI

class StatementsApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IStatementsApi {

    /**
     * The result is a success with the transformed content or a generic network error, following
     * asDataResponseDTO.
     */
    override suspend fun <T> getAggregatedStatements(
        startDate: String,
        endDate: String,
        operatorId: String,
        shortCode: String,
        apiVersion: String,
        correlationId: String?,
        userJourney: String?,
        transformation: (AggregatedTransactionsResponse?) -> T?,
    ): Resource<T?> = with(sharedApi) {
        // first throws NoSuchElementException when the shared API lists no
        // FetchAggregatedStatementsRequest path.
        val aggregatedStatementsRequest = endpointPaths.first { it is FetchAggregatedStatementsRequest }
        // The version placeholder in the path is swapped for apiVersion before java.net.URI
        // resolution; a path starting with a slash replaces the base's whole path.
        val uri = URI(gatewayBaseEndpoint()).resolve(aggregatedStatementsRequest.path.replace(defaultEndpointPrefix, apiVersion))
        val headerMap = getHeadersWithCorrelationId(correlationId, userJourney)

        val body = AggregatedStatementsBody(
            token = tokenProvider.getToken(),
            deviceType = deviceTypeProvider.getDeviceType().name,
            shortCode = shortCode
        )

        // Exact string equality: only that one version sends operatorId and the nested aggregate
        // filter; every other version sends the dates as top-level body fields.
        if (apiVersion == aggregatedStatementsV1StartingAPIVersion) {
            body.operatorId = operatorId
            // The aggregate filter is only sent when at least one date bound is given
            if (startDate != null || endDate != null) {
                body.aggregate = AggregateBody(FilterBody(startDate, endDate))
            }
        } else {
            body.startDate = startDate
            body.endDate = endDate
        }

        // The second lambda hands the executor the response content as a one-element list; the run
        // result is then flat-mapped into the caller's Resource.
        NetworkExecutor<AggregatedTransactionsDTO>().httpSpecification(
            { NetworkLayer.post(uri, headerMap, body) },
            { aggregatedTransactionsToStatementsGetter(it) }
        ).analyticsName(aggregatedStatementsAnalyticsName).run()
            .flatMap { asDataResponseDTO(transformation, it) }
    }

    companion object {
        /** The path placeholder that the API version replaces. */
        private val defaultEndpointPrefix: String
            get() = ApiConstants.API_VERSION

        /**
         * The first API version of the aggregated statements request with the operator and the
         * aggregate filter. Its value is a hidden string of the obfuscation runtime.
         */
        private val aggregatedStatementsV1StartingAPIVersion: String
            get() = throw RuntimeStandIn.hiddenDecoder("StatementsApi.aggregatedStatementsV1StartingAPIVersion")

        /** The analytics name of the request, a hidden string of the obfuscation runtime. */
        private val aggregatedStatementsAnalyticsName: String
            get() = throw RuntimeStandIn.hiddenDecoder("StatementsApi.aggregatedStatementsAnalyticsName")

        /**
         * A null DTO or null content gives a generic network error; otherwise it is a success,
         * even when the mapper returns null.
         */
        private fun <T> asDataResponseDTO(mapper: (AggregatedTransactionsResponse?) -> T?, dto: AggregatedTransactionsDTO?): Resource<T?> =
            dto?.getResponseContent()?.let {
                Resource.success(mapper(it))
            } ?: Resource.error(ErrorType.Network.Generic())

        /**
         * The list always holds exactly one element, which may be null.
         */
        private fun aggregatedTransactionsToStatementsGetter(dto: AggregatedTransactionsDTO): ArrayList<BaseResponseDTO?> =
            arrayListOf(dto.getResponseContent())
    }
}
