package com.dortatra.mpesa.orgapi.organization

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListBody
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListPayloadDto
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider

import java.net.URI

class OrganizationApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IOrganizationApi {

    // Looks up the till numbers of an operator's short code and maps the payload with the given transformation.
    override suspend fun <T> getOrganizationTillNumbers(
        operatorId: String,
        shortCode: String,
        transformation: (TillNumbersListPayloadDto.TillNumbersListData) -> T
    ): Resource<T> {
        val request = sharedApi.endpointPaths.firstOrNull { it is OrgAPIRequests.TillNumberList }
            ?: throw NoSuchElementException(
                arrayOfNulls<Any>(1).let { out ->
                    decryptString(54, charArrayOf(), 81.toByte(), out)
                    (out[0] as String).intern()
                }
            )
        val tillNumberListEndpoint = URI(sharedApi.gatewayBaseEndpoint()).resolve(request.path)
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()

        val deviceType: DeviceType = deviceTypeProvider.deviceType
        // The enum accessor is called by a name decoded at runtime.
        val deviceTypeName = try {
            val out = arrayOfNulls<Any>(1)
            decodeIntArray(4, intArrayOf(1039734780, 1927641151), out)
            Enum::class.java.getMethod(out[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val body = TillNumbersListBody(token, deviceTypeName, operatorId, shortCode)

        val analyticsOut = arrayOfNulls<Any>(1)
        val resource = NetworkLayer.NetworkExecutor<TillNumbersListPayloadDto>()
            .httpSpecification(
                { NetworkLayer.HttpSpecification(tillNumberListEndpoint, headers, body) },
                { payload: TillNumbersListPayloadDto -> ArrayList(payload.errors) }
            )
            .analyticsName(
                analyticsOut.let { out ->
                    decryptString(17, charArrayOf(), 67.toByte(), out)
                    (out[0] as String).intern()
                }
            )
            .run()

        return resource.flatMap { payload -> Resource.Success(transformation(payload.data)) }
    }
}
