package com.dortatra.mpesa.orgapi.organization

import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsBody
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import java.net.URI

class OrganizationApi internal constructor(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IOrganizationApi {
    override suspend fun <T> getOperators(
        operatorId: String,
        shortCode: String,
        @ListOrganizationOperatorsApiVersion apiVersion: String,
        transformation: Function1<OrgOperatorsPayloadDTO.OperatorsDataDTO, T?>
    ): Resource<out T?> {
        // Find the first endpoint registered for the operators request
        val iterator = sharedApi.endpointPaths.iterator()
        var request: APIRequest
        do {
            if (!iterator.hasNext()) {
                val message = arrayOfNulls<Any>(1)
                decryptString(
                    ExpandableListView.getPackedPositionType(0L) + 54,
                    CharArray(0),
                    (81 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
                    message
                )
                throw NoSuchElementException((message[0] as String).intern())
            }
            request = iterator.next() as APIRequest
        } while (request !is OrgAPIRequests.OrgOperatorsRequest)

        val versionPlaceholder = arrayOfNulls<Any>(1)
        decodeChars(ByteArray(0), null, 127 - Gravity.getAbsoluteGravity(0, 0), null, versionPlaceholder)
        val uri = URI(sharedApi.gatewayBaseEndpoint())
            .resolve(request.path.replace((versionPlaceholder[0] as String).intern(), apiVersion))
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val deviceType = deviceTypeProvider.deviceType

        // The device type's string form is read through a reflective call on the enum
        val deviceTypeName: String = try {
            val methodName = arrayOfNulls<Any>(1)
            decodeIntArray(
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
                intArrayOf(1039734780, 1927641151),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val body = OrgOperatorsBody(token, deviceTypeName, operatorId, shortCode)
        val executor = NetworkLayer.NetworkExecutor<OrgOperatorsPayloadDTO>()
            .httpSpecification({ fetchOperators(uri, headers, body) }, { it })
        val analyticsName = arrayOfNulls<Any>(1)
        decodeChars(ByteArray(0), null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, null, analyticsName)
        return executor
            .analyticsName((analyticsName[0] as String).intern())
            .run()
            .flatMap { payload -> toOperatorsResource(transformation, payload) }
    }
}
