package com.dortatra.mpesa.orgapi.organization

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusBody
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.ChangeStatus
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.net.URI

class OrganizationApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IOrganizationApi {

    /**
     * Changes the status of an organization operator.
     */
    override suspend fun <T> changeOperatorStatus(
        shortCode: String,
        operatorId: String,
        statusShortCode: String,
        statusOperatorId: String,
        newStatus: String,
        pinInfo: PinInfo,
        transformation: (ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO) -> T
    ): Resource<T> {
        counterState = (counterSeed + 65) % 128
        val iterator = sharedApi.endpointPaths.iterator()
        var request: APIRequest
        do {
            if (!iterator.hasNext()) {
                val os = arrayOfNulls<Any>(1)
                decryptChars(
                    ExpandableListView.getPackedPositionType(0L) + 54,
                    charArrayOf(),
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 81).toByte(),
                    os
                )
                throw NoSuchElementException((os[0] as String).intern())
            }
            counterState = (counterSeed + 5) % 128
            request = iterator.next()
        } while (request !is OrgAPIRequests.ChangeOperatorStatusRequest)

        val uri = URI(OrgApiLayer.gatewayBaseEndpoint()).resolve(request.path)
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val pin = Pin(pinInfo.encryptedPin)
        val status = ChangeStatus(statusOperatorId, statusShortCode, newStatus)
        val deviceType = deviceTypeProvider.deviceType
        val deviceTypeName: String
        try {
            val os = arrayOfNulls<Any>(1)
            decryptInts(View.getDefaultSize(0, 0) + 4, intArrayOf(1039734780, 1927641151), os)
            deviceTypeName = Enum::class.java.getMethod(os[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            // Reflection wraps the real failure; surface the cause when there is one
            throw e.cause ?: e
        }
        val body = ChangeOperatorStatusBody(token, deviceTypeName, operatorId, shortCode, pin, status)

        val executor = NetworkLayer.NetworkExecutor<ChangeOperatorStatusPayloadDTO>()
            .httpSpecification(
                { OrgApiLayer.orgApiService.changeOperatorStatus(uri, headers, body) },
                { changeOperatorStatusResponses(it) }
            )
        val os = arrayOfNulls<Any>(1)
        decryptBytes(byteArrayOf(), null, (android.os.Process.myTid() shr 22) + 127, null, os)
        return executor
            .analyticsName((os[0] as String).intern())
            .run()
            .flatMap { mapChangeOperatorStatus(transformation, it) }
    }

    companion object {
        private var cipherTable: CharArray? = null
        private var counterState = 0
        private var counterSeed = 0

        private fun changeOperatorStatusResponses(dto: ChangeOperatorStatusPayloadDTO): ArrayList<BaseResponseDTO?> {
            val first = counterSeed + 115
            counterState = first % 128
            val list: ArrayList<BaseResponseDTO?>
            if (first % 2 != 0) {
                val dtos = arrayOfNulls<BaseResponseDTO>(1)
                dtos[1] = dto.changeOrgOperatorStatusResponse
                list = arrayListOf(*dtos)
            } else {
                list = arrayListOf(dto.changeOrgOperatorStatusResponse)
            }
            val second = counterSeed + 55
            counterState = second % 128
            if (second % 2 != 0) {
                // Always throws ArithmeticException
                val trap = 53 / 0
            }
            return list
        }

        private fun <T> mapChangeOperatorStatus(
            function: (ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO) -> T,
            dto: ChangeOperatorStatusPayloadDTO?
        ): Resource<T> {
            val next = counterState + 1
            counterSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return dto?.changeOrgOperatorStatusResponse?.let {
                counterState = (counterSeed + 95) % 128
                Resource.success(function(it))
            } ?: Resource.error(ErrorType.Network.Generic() as ErrorType)
        }
    }
}
