/*
 * Sends the winnings request for one operator and till short code and returns the result wrapped
 * in a Resource. The address, headers and body are all built before the executor runs, so a
 * missing endpoint fails before any network work. The executor then performs the Retrofit call,
 * and only the winnings data reaches the caller's transformation.
 */
package com.dortatra.mpesa.orgapi.promoterekbempesa.api

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.NetworkLayer.NetworkExecutor
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.promoterekbempesa.dto.PromoTerekBeMpesaBody
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.promoterekbempesa.RetrieveWinningsDto
import com.dortatra.mpesa.sharedapi.promoterekbempesa.WinningsDataDto
import java.net.URI

/**
 * The promotion request: the winnings of the organisation's operator. The request resolves its
 * path from the endpoints the app configures, sends its body through [PromoTerekBeMpesaDefinition]
 * (run by [NetworkExecutor]) and hands the winnings to the caller's transformation.
 */
class PromoTerekBeMpesaApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IPromoTerekBeMpesaApi {

    override suspend fun <T> retrieveWinnings(
        operatorId: String,
        shortCode: String,
        transformation: (WinningsDataDto) -> T
    ): Resource<T> {
        // first throws NoSuchElementException when no configured path belongs to this request.
        // URI.resolve keeps the base path only when it ends in a slash: a base ending in "/api/"
        // with path "promo/win" gives ".../api/promo/win", while a base ending in "/api" loses its
        // last segment.
        val uri = URI(api.gatewayBaseEndpoint())
            .resolve(api.endpointPaths.first { it is OrgAPIRequests.PromoTerekBeMpesaRetrieveWinnings }.path)
            .toString()
        val headers = api.headerManager.getHeaders()
        val body = PromoTerekBeMpesaBody(
            token = tokenProvider.getToken(),
            deviceType = deviceTypeProvider.getDeviceType().name,
            shortCode = shortCode,
            operatorId = operatorId
        )
        // The first lambda performs the call and the second gives the executor the winnings result
        // as its list of results. Afterwards a null answer becomes a generic network error.
        return NetworkExecutor<RetrieveWinningsDto>()
            .httpSpecification(
                {
                    NetworkLayer.retrofitInstance(PromoTerekBeMpesaDefinition::class.java)
                        .retrieveWinnings(uri, headers, body)
                },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.winningsResponse) }
            )
            .run()
            .flatMap { dto ->
                if (dto != null) Resource.success(transformation(dto.winningsResponse.data))
                else Resource.error(ErrorType.Network.Generic())
            }
    }
}
