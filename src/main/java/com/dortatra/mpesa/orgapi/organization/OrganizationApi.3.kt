package com.dortatra.mpesa.orgapi.organization

import android.graphics.Color
import android.view.ViewConfiguration

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsBody
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsPayloadDTO
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider

import kotlin.math.sign

class OrganizationApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IOrganizationApi {

    override suspend fun getOperatorDetails(
        operatorId: String,
        shortCode: String,
        operatorDetailsShortCode: String,
        operatorDetailsId: String
    ): Resource<OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO.OperatorDetailsDTO> {
        val request = sharedApi.endpointPaths.first { it is OrgAPIRequests.OrgOperatorDetailsRequest }

        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(request.path)
        val header = sharedApi.headerManager.getHeaders()
        val authenticationToken = tokenProvider.getToken()
        val details = OrgOperatorDetailsBody.OperatorDetails(
            operatorDetailsId,
            operatorDetailsShortCode
        )

        // The device type string comes from an Enum method looked up by its encoded name
        val deviceType = deviceTypeProvider.getDeviceType()
        val deviceTypeName: String
        try {
            val methodNameResult = arrayOfNulls<Any>(1)
            decodeFromInts(4 - Color.argb(0, 0, 0, 0), intArrayOf(1039734780, 1927641151), methodNameResult)
            deviceTypeName = Enum::class.java.getMethod(methodNameResult[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val requestBody = OrgOperatorDetailsBody(
            authenticationToken,
            deviceTypeName,
            operatorId,
            shortCode,
            details
        )

        val analyticsNameResult = arrayOfNulls<Any>(1)
        decodeFromBytes(
            byteArrayOf(),
            null,
            ViewConfiguration.getZoomControlsTimeout().sign + 126,
            null,
            analyticsNameResult
        )

        return NetworkLayer.NetworkExecutor<OrgOperatorDetailsPayloadDTO>()
            .httpSpecification(
                { NetworkLayer.apiService.post(uri, header, requestBody) },
                { it }
            )
            .analyticsName((analyticsNameResult[0] as String).intern())
            .run()
            .flatMap {
                Resource.Success(it.data.operator)
            }
    }
}
