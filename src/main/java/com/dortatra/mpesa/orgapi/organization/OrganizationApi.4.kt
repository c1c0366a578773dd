package com.dortatra.mpesa.orgapi.organization

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperator
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorBody
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.IdentificationDocument
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.net.URI

class OrganizationApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IOrganizationApi {

    override suspend fun createOperator(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operator: OrganizationOperator,
        apiVersion: String,
        operatorType: String,
        userSegment: String,
    ): Resource<CreateOperatorPayloadDTO.OperatorData> {
        val endpointPath =
            sharedApi.getEndpointPaths().first { it is OrgAPIRequests.CreateOperatorRequest }
        val decodedTarget = arrayOfNulls<Any>(1)
        decodeChars(26, charArrayOf(), 105.toByte(), decodedTarget)
        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(
            endpointPath.path.replace((decodedTarget[0] as String).intern(), apiVersion)
        )
        val headers = sharedApi.getHeaderManager().getHeaders()
        val token = tokenProvider.getToken()
        val pin = Pin(pinInfo.encryptedPin)
        val createOperator = CreateOperator(
            operator.operatorId.takeIf { it.isNotBlank() },
            operator.shortCode,
            operator.firstName,
            operator.middleName,
            operator.lastName,
            operator.dateOfBirth,
            if (operator.identity.isNotEmpty()) {
                operator.identity[0].let { orgOperatorIdentity ->
                    listOf(
                        IdentificationDocument(
                            // invoke an Enum method whose name is decoded at runtime
                            try {
                                val decodedMethod = arrayOfNulls<Any>(1)
                                decodeInts(4, intArrayOf(1039734780, 1927641151), decodedMethod)
                                Enum::class.java.getMethod(decodedMethod[0] as String)
                                    .invoke(orgOperatorIdentity.documentIdType) as String
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            },
                            orgOperatorIdentity.documentIdNumber
                        )
                    )
                }
            } else {
                emptyList()
            },
            operator.contactNumber,
            operator.nationality,
            operator.gender?.takeIf { it != OperatorGender.UNDEFINED }?.let { gender ->
                try {
                    val decodedMethod = arrayOfNulls<Any>(1)
                    decodeInts(4, intArrayOf(1039734780, 1927641151), decodedMethod)
                    Enum::class.java.getMethod(decodedMethod[0] as String).invoke(gender) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            },
            operator.role?.takeIf { it != OperatorRole.UNDEFINED }?.let { role ->
                try {
                    val decodedMethod = arrayOfNulls<Any>(1)
                    decodeInts(4, intArrayOf(1039734780, 1927641151), decodedMethod)
                    Enum::class.java.getMethod(decodedMethod[0] as String).invoke(role) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            },
            userSegment,
            operator.operatorLanguage
        )
        val deviceType = deviceTypeProvider.getDeviceType()
        val deviceTypeValue = try {
            val decodedMethod = arrayOfNulls<Any>(1)
            decodeInts(4, intArrayOf(1039734780, 1927641151), decodedMethod)
            Enum::class.java.getMethod(decodedMethod[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val createOperatorBody = CreateOperatorBody(
            token,
            deviceTypeValue,
            operatorId,
            shortCode,
            pin,
            operatorType,
            createOperator
        )
        val networkExecutor =
            NetworkLayer.NetworkExecutor<CreateOperatorPayloadDTO.OperatorData>()
        val decodedAnalyticsName = arrayOfNulls<Any>(1)
        decodeChars(28, charArrayOf(), 111.toByte(), decodedAnalyticsName)
        return networkExecutor.httpSpecification(
            callback = {
                it.post(
                    endpoint = uri,
                    headers = headers,
                    body = createOperatorBody
                )
            },
            response@{ it.onSuccess { it.status() } },
        ).analyticsName((decodedAnalyticsName[0] as String).intern()).run().flatMap { it.extractError() }
    }
}
