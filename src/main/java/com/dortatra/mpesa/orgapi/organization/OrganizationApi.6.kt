package com.dortatra.mpesa.orgapi.organization

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorBody
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOrgOperator
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.net.URI
import java.util.NoSuchElementException

internal class OrganizationApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
): IOrganizationApi {

    override suspend fun <T> removeOperator(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operatorIdToRemove: String,
        shortCodeToRemove: String,
        transformation: (RemoveOperatorPayloadDTO.RemoveOrgOperatorResponseDTO?) -> T,
    ): Resource<T> {
        val request = sharedApi.getEndpointPaths().firstOrNull { it is OrgAPIRequests.RemoveOperator }
            ?: run {
                val messageOut = arrayOfNulls<Any>(1)
                decryptChars(
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 53,
                    charArrayOf(),
                    (80 - ImageFormat.getBitsPerPixel(0)).toByte(),
                    messageOut
                )
                throw NoSuchElementException((messageOut[0] as String).intern())
            }

        val endpoint = OrgApiLayer.gatewayBaseEndpoint()

        val baseUri = URI(endpoint)
        val uri = baseUri.resolve(request.path)
        val headers = sharedApi.getHeaderManager().getHeaders()
        val encryptedPin = pinInfo.getEncryptedPin()

        val deviceType = deviceTypeProvider.getDeviceType()
        // The device type's name is read through an enum method looked up at runtime
        val deviceTypeName = try {
            val methodNameOut = arrayOfNulls<Any>(1)
            decryptInts(4 - (ViewConfiguration.getTapTimeout() shr 16), intArrayOf(1039734780, 1927641151), methodNameOut)
            Enum::class.java.getMethod(methodNameOut[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val payload = RemoveOperatorBody(
            accessToken = tokenProvider.getToken() as String,
            amdId = deviceTypeName,
            callBackShortCode = shortCode,
            managedIdentifier = operatorId,
            pin = Pin(encryptedPin),
            orgOperator = RemoveOrgOperator(
                operatorIdentifierType = operatorIdToRemove,
                operatorShortCode = shortCodeToRemove
            )
        )

        val analyticsNameOut = arrayOfNulls<Any>(1)
        decryptChars(
            TextUtils.indexOf("", "") + 15,
            charArrayOf(),
            (View.MeasureSpec.getMode(0) + 62).toByte(),
            analyticsNameOut
        )

        return NetworkLayer.NetworkExecutor<RemoveOperatorPayloadDTO>()
            .httpSpecification(
                {
                    RemoveOperatorRequest(
                        url = uri,
                        headers = headers,
                        payload = payload
                    )
                },
                jsonMapper = ::responseList
            )
            .analyticsName((analyticsNameOut[0] as String).intern())
            .run()
            .flatMap { dto -> toResource(transformation, dto) }
    }

    private fun responseList(data: RemoveOperatorPayloadDTO) =
        arrayListOf<BaseResponseDTO>(data.removeOrgOperatorResponseDTO)

    private fun <T> toResource(transform: (RemoveOperatorPayloadDTO.RemoveOrgOperatorResponseDTO?) -> T, payload: RemoveOperatorPayloadDTO?) =
        payload?.removeOrgOperatorResponseDTO?.let { Resource.success(transform.invoke(it)) }
            ?: Resource.error(ErrorType.Network.Generic())

}
