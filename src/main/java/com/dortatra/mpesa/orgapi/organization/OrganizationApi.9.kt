package com.dortatra.mpesa.orgapi.organization

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperators
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsBody
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import java.net.URI

class OrganizationApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IOrganizationApi {

    override suspend fun<T> getChildStoreOperators(
        shortCode: String,
        operatorId: String,
        childStoreShortCode: String,
        @ChildStoreOperatorsApiVersion apiVersion: String,
        transformation: (OrgOperatorsPayloadDTO.OperatorsDataDTO) -> T
    ): Resource<T> {
        val request: APIRequest = sharedApi.getEndpointPaths()
            .firstOrNull { it is OrgAPIRequests.ChildStoreOperatorsList }
            ?: run {
                val messageOut = arrayOfNulls<Any>(1)
                decryptFromChars(54, charArrayOf(), 81.toByte(), messageOut)
                throw NoSuchElementException((messageOut[0] as String).intern())
            }

        val endpoint = sharedApi.gatewayBaseEndpoint()
        val baseUri = URI(endpoint)
        // The endpoint path carries a version placeholder that is swapped for the requested API version
        val placeholderOut = arrayOfNulls<Any>(1)
        decryptFromBytes(byteArrayOf(), null, 127, null, placeholderOut)
        val uri = baseUri.resolve(request.path.replace((placeholderOut[0] as String).intern(), apiVersion))
        val headers = sharedApi.getHeaderManager().headers
        val token = tokenProvider.getToken()

        val childStoreOperators = ChildStoreOperators(childStoreShortCode)
        val deviceType: DeviceType = deviceTypeProvider.deviceType
        val deviceTypeName = try {
            val methodNameOut = arrayOfNulls<Any>(1)
            decryptFromInts(4, intArrayOf(1039734780, 1927641151), methodNameOut)
            Enum::class.java.getMethod(methodNameOut[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = ChildStoreOperatorsBody(
            token,
            deviceTypeName,
            operatorId,
            shortCode,
            childStoreOperators
        )

        val analyticsNameOut = arrayOfNulls<Any>(1)
        decryptFromBytes(byteArrayOf(), null, 127, null, analyticsNameOut)

        val api = NetworkLayer.NetworkExecutor<OrgOperatorsPayloadDTO>()
        return api
            .httpSpecification(
                { NetworkLayer.post(uri, headers, body) },
                { response -> response }
            )
            .analyticsName((analyticsNameOut[0] as String).intern())
            .run()
            .flatMap { payload -> mapOperatorsPayload(transformation, payload) }
    }
}
