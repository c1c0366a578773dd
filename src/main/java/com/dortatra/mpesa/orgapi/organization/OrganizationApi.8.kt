package com.dortatra.mpesa.orgapi.organization

import android.view.MotionEvent
import android.view.KeyEvent
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinBody
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.ResetOrgOperatorPin
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.net.URI

/**
 * Organization APIs for:
 *  - Resetting an operator pin
 */
class OrganizationApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IOrganizationApi {

    override suspend fun <T> resetOperatorPin(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operatorIdToReset: String,
        transformation: (ResetOperatorPinPayloadDTO.ResetPinResponseDTO) -> T,
    ): Resource<T> {
        val resetOperatorPinApi = sharedApi.endpointPaths.first { it is OrgAPIRequests.ResetOperatorPin }
        val resetOperatorPinEndpoint = URI(OrgApiLayer.gatewayBaseEndpoint()).resolve(
            resetOperatorPinApi.path
        )
        val headers = sharedApi.headerManager.getHeaders()

        val token = tokenProvider.getToken()

        // The enum method giving the device type's text is looked up by an encoded name
        val deviceTypeMethod = arrayOfNulls<Any>(1)
        decodeIntString(3 - MotionEvent.axisFromString(""), intArrayOf(1039734780, 1927641151), deviceTypeMethod)
        val deviceType = deviceTypeProvider.deviceType
        val deviceTypeName = try {
            Enum::class.java.getMethod(deviceTypeMethod[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val body = ResetOperatorPinBody(
            token,
            deviceTypeName,
            shortCode,
            operatorId,
            Pin(pinInfo.encryptedPin),
            ResetOrgOperatorPin(operatorIdToReset)
        )

        val analyticsName = arrayOfNulls<Any>(1)
        decodeByteString(byteArrayOf(), null, 127 - KeyEvent.keyCodeFromString(""), null, analyticsName)

        return NetworkLayer.NetworkExecutor<ResetOperatorPinPayloadDTO>()
            .httpSpecification(
                reqFunction = { OrgApiLayer.orgApiService.resetOperatorPin(resetOperatorPinEndpoint, headers, body) },
                transformPayload = { payload -> arrayListOf<BaseResponseDTO?>(payload.resetOrgOperatorPinResponseDTO) }
            )
            .analyticsName((analyticsName[0] as String).intern())
            .run()
            .flatMap { payload ->
                payload?.resetOrgOperatorPinResponseDTO?.let { Resource.success(transformation(it)) }
                    ?: Resource.error(ErrorType.Network.Generic())
            }
    }
}
