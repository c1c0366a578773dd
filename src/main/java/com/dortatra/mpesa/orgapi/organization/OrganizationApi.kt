/*
 * Sends the organization requests (list operators, operator details, create, remove, change
 * status, reset PIN, child store operators, till numbers) through a shared network executor. Each
 * request method finds its APIRequest in sharedApi.endpointPaths by type and resolves the path
 * against a gateway base URI, in some cases after swapping a version placeholder for the caller's
 * apiVersion. It then gathers headers, the token and the device type's text, builds a body and
 * hands the executor two lambdas: one that makes the HTTP call and one that lists the response
 * DTOs. After run, the payload is flatMapped through a companion mapper that returns a success
 * holding the transformed data or a generic network error. The companion also keeps mutable
 * counter and table fields that are shared by every instance and used by its helpers and by
 * decryptString.
 */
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
import guard.RuntimeStandIn
import java.net.URI
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import android.graphics.Color
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsBody
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsPayloadDTO
import kotlin.math.sign
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperator
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorBody
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.IdentificationDocument
import com.dortatra.mpesa.sharedapi.shared.Pin
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import java.lang.reflect.Method
import decoding.CipherState
import decoding.ClassResolver
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorBody
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOrgOperator
import java.util.NoSuchElementException
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusBody
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.ChangeStatus
import android.view.KeyEvent
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinBody
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.ResetOrgOperatorPin
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperators
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsBody
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListBody
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListPayloadDto

/**
 * Keeps no request state of its own. Every call reads the endpoints, headers and, for most
 * requests, the gateway base from sharedApi. It also calls getToken and getDeviceType on each
 * request, so later changes in those providers are seen by the next call. The internal constructor
 * limits construction to this module.
 */
class OrganizationApi internal constructor(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IOrganizationApi {
    /**
     * Lists an organization's operators. The result is whatever transformation builds from
     * OperatorsDataDTO, or a generic network error when the response lacks that part. Exceptions
     * from the endpoint lookup, reflection or URI building propagate to the caller and are not
     * turned into a Resource.
     */
    override suspend fun <T> getOperators(
        operatorId: String,
        shortCode: String,
        @ListOrganizationOperatorsApiVersion apiVersion: String,
        transformation: (OrgOperatorsPayloadDTO.OperatorsDataDTO) -> T
    ): Resource<T> {
        // Find the first endpoint registered for the operators request
        val iterator = sharedApi.endpointPaths.iterator()
        // The do/while walks the endpoints until one is an OrgOperatorsRequest. This has the same
        // effect as first { } but raises a NoSuchElementException carrying its own decoded
        // message.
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
                // The message text is read from slot 0 of the one-element array given to the
                // decoder. intern gives the canonical String instance for that text.
                throw NoSuchElementException((message[0] as String).intern())
            }
            // The cast has to succeed for every entry before the loop reaches a match, so every
            // endpointPaths element must be an APIRequest.
            request = iterator.next() as APIRequest
        } while (request !is OrgAPIRequests.OrgOperatorsRequest)

        // Every occurrence of the decoded text in the request path is replaced by apiVersion
        // before the URI is resolved. A path with no occurrence goes through unchanged, and the
        // version is then silently ignored.
        val versionPlaceholder = arrayOfNulls<Any>(1)
        decodeChars(ByteArray(0), null, 127 - Gravity.getAbsoluteGravity(0, 0), null, versionPlaceholder)
        val uri = URI(sharedApi.gatewayBaseEndpoint())
            .resolve(request.path.replace((versionPlaceholder[0] as String).intern(), apiVersion))
        // Headers, token and device type are all fetched before the body is built. A failure in
        // any provider therefore stops the request before anything reaches the network.
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val deviceType = deviceTypeProvider.getDeviceType()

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

        // The positional order is token, device type, operatorId, shortCode. Check it against
        // OrgOperatorsBody's constructor before reordering, because both IDs are Strings and a
        // swap would still compile.
        val body = OrgOperatorsBody(token, deviceTypeName, operatorId, shortCode)
        // The second lambda uses the companion's operatorsList extension. It gives the executor a
        // one-item list holding getListOrgOperatorsResponse(), possibly null.
        val executor = NetworkLayer.NetworkExecutor<OrgOperatorsPayloadDTO>()
            .httpSpecification({ organizationService().getOperators(uri.toString(), headers, body) }, { it.operatorsList() })
        val analyticsName = arrayOfNulls<Any>(1)
        decodeChars(ByteArray(0), null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, null, analyticsName)
        // resourceOf returns Resource<Any?>, and castResource only relabels it as Resource<T>.
        // This matches because the value inside came from transformation, which returns T.
        return executor
            .analyticsName((analyticsName[0] as String).intern())
            .run()
            .flatMap { payload -> castResource<T>(resourceOf(transformation, payload)) }
    }

    /**
     * Fetches one operator's details. operatorId and shortCode fill the outer body fields, while
     * operatorDetailsId and operatorDetailsShortCode go into the nested OperatorDetails. No
     * version placeholder is replaced here, so the stored path is used as it stands.
     */
    override suspend fun getOperatorDetails(
        operatorId: String,
        shortCode: String,
        operatorDetailsShortCode: String,
        operatorDetailsId: String
    ): Resource<OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO.OperatorDetailsDTO> {
        // first { } throws the standard library's NoSuchElementException when no endpoint is an
        // OrgOperatorDetailsRequest.
        val request = sharedApi.endpointPaths.first { it is OrgAPIRequests.OrgOperatorDetailsRequest }

        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(request.path)
        val header = sharedApi.headerManager.getHeaders()
        val authenticationToken = tokenProvider.getToken()
        // OperatorDetails takes the id first and the short code second, the reverse of this
        // method's parameter order.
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

        // The executor receives a one-item list holding the payload's data field.
        return NetworkLayer.NetworkExecutor<OrgOperatorDetailsPayloadDTO>()
            .httpSpecification(
                { organizationService().getOperatorDetails(uri.toString(), header, requestBody) },
                { arrayListOf<BaseResponseDTO?>(it.data) }
            )
            .analyticsName((analyticsNameResult[0] as String).intern())
            .run()
            .flatMap {
                // Succeeds only when both data and data.operator are non-null. A missing payload,
                // data or operator each gives ErrorType.Network.Generic.
                it.data?.operator?.let { operator -> Resource.success(operator) }
                    ?: Resource.error(ErrorType.Network.Generic())
            }
    }

    /**
     * Creates an operator. The caller's own identifiers and the encrypted PIN go in the outer
     * CreateOperatorBody, and the new operator's fields go in CreateOperator. The version
     * placeholder in the path is replaced by apiVersion, as in getOperators.
     */
    override suspend fun createOperator(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operator: OrganizationOperator,
        apiVersion: String,
        operatorType: String?,
        userSegment: String?,
    ): Resource<CreateOperatorPayloadDTO.OperatorData> {
        val endpointPath =
            sharedApi.endpointPaths.first { it is OrgAPIRequests.CreateOperatorRequest }
        val decodedTarget = arrayOfNulls<Any>(1)
        decodeChars(26, charArrayOf(), 105.toByte(), decodedTarget)
        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(
            endpointPath.path.replace((decodedTarget[0] as String).intern(), apiVersion)
        )
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        // Only pinInfo.encryptedPin is passed on. The Pin object wraps it unchanged.
        val pin = Pin(pinInfo.encryptedPin)
        // CreateOperator is built positionally, so its argument order must follow the constructor
        // exactly. Several neighbouring fields are plain Strings and a swap would not be caught by
        // the compiler.
        val createOperator = CreateOperator(
            operator.operatorId.takeIf { it.isNotBlank() },
            operator.shortCode,
            operator.firstName,
            operator.middleName,
            operator.lastName,
            operator.dateOfBirth,
            if (operator.identity.isNotEmpty()) {
                // Only the first identity document is sent and any further entries are dropped. An
                // empty identity list gives an empty document list.
                operator.identity[0].let { orgOperatorIdentity ->
                    listOf(
                        IdentificationDocument(
                            // invoke an Enum method whose name is decoded at runtime
                            try {
                                val decodedMethod = arrayOfNulls<Any>(1)
                                // The decoder writes the enum method's name into slot 0, and that
                                // method is then invoked on the document type to get the text sent
                                // as its type.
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
        // The order is token, device type, operatorId, shortCode, pin, operatorType, then the
        // nested operator.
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
            NetworkLayer.NetworkExecutor<CreateOperatorPayloadDTO>()
        val decodedAnalyticsName = arrayOfNulls<Any>(1)
        decodeChars(28, charArrayOf(), 111.toByte(), decodedAnalyticsName)
        // Overload resolution picks the companion's responseList, because its parameter type is
        // CreateOperatorPayloadDTO. createOperatorResult then goes through dispatch with selector
        // 2 to createOperatorResource.
        return networkExecutor.httpSpecification(
            {
                organizationService().createOperator(
                    uri.toString(),
                    headers,
                    createOperatorBody
                )
            },
            { responseList(it) },
        ).analyticsName((decodedAnalyticsName[0] as String).intern()).run().flatMap { castResource(createOperatorResult(it)) }
    }

    /**
     * Removes the operator named by operatorIdToRemove and shortCodeToRemove. The caller's own
     * operatorId, shortCode and PIN go in the outer body.
     */
    override suspend fun <T> removeOperator(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operatorIdToRemove: String,
        shortCodeToRemove: String,
        transformation: (RemoveOperatorPayloadDTO.RemoveOrgOperatorResponseDTO) -> T,
    ): Resource<T> {
        // firstOrNull with a run block raises a NoSuchElementException with a decoded message when
        // no endpoint is a RemoveOperator request.
        val request = sharedApi.endpointPaths.firstOrNull { it is OrgAPIRequests.RemoveOperator }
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

        // The base URI comes from OrgApiLayer rather than from sharedApi, like
        // changeOperatorStatus and resetOperatorPin but unlike the other requests here.
        val endpoint = OrgApiLayer.gatewayBaseEndpoint()

        val baseUri = URI(endpoint)
        val uri = baseUri.resolve(request.path)
        val headers = sharedApi.headerManager.getHeaders()
        val encryptedPin = pinInfo.encryptedPin

        val deviceType = deviceTypeProvider.getDeviceType()
        // The device type's name is read through an enum method looked up at runtime
        val deviceTypeName = try {
            val methodNameOut = arrayOfNulls<Any>(1)
            decryptInts(4 - (ViewConfiguration.getTapTimeout() shr 16), intArrayOf(1039734780, 1927641151), methodNameOut)
            Enum::class.java.getMethod(methodNameOut[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Named arguments keep the body's fields matched whatever their declaration order, so
        // shortCode can appear before operatorId here.
        val payload = RemoveOperatorBody(
            token = tokenProvider.getToken(),
            deviceType = deviceTypeName,
            shortCode = shortCode,
            operatorId = operatorId,
            pin = Pin(encryptedPin),
            removeOrgOperator = RemoveOrgOperator(
                operatorId = operatorIdToRemove,
                shortCode = shortCodeToRemove
            )
        )

        val analyticsNameOut = arrayOfNulls<Any>(1)
        decryptChars(
            TextUtils.indexOf("", "") + 15,
            charArrayOf(),
            (View.MeasureSpec.getMode(0) + 62).toByte(),
            analyticsNameOut
        )

        // ::responseList resolves to the instance overload that takes RemoveOperatorPayloadDTO.
        // The toResource call below likewise resolves to the instance overload, by the payload's
        // type.
        return NetworkLayer.NetworkExecutor<RemoveOperatorPayloadDTO>()
            .httpSpecification(
                {
                    organizationService().removeOperator(
                        uri.toString(),
                        headers,
                        payload
                    )
                },
                ::responseList
            )
            .analyticsName((analyticsNameOut[0] as String).intern())
            .run()
            .flatMap { dto -> toResource(transformation, dto) }
    }

    /**
     * Gives the executor a one-item list holding the removal response, which may be null.
     */
    private fun responseList(data: RemoveOperatorPayloadDTO): List<BaseResponseDTO?> =
        arrayListOf<BaseResponseDTO?>(data.removeOrgOperatorResponseDTO)

    /**
     * A null payload or a null removal response gives a generic network error. Otherwise transform
     * runs once on the response and its result is wrapped as a success.
     */
    private fun <T> toResource(transform: (RemoveOperatorPayloadDTO.RemoveOrgOperatorResponseDTO) -> T, payload: RemoveOperatorPayloadDTO?): Resource<T> =
        payload?.removeOrgOperatorResponseDTO?.let { Resource.success(transform.invoke(it)) }
            ?: Resource.error(ErrorType.Network.Generic())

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
        // counterState and counterSeed are companion fields shared by every instance. In this
        // method they are only written, and nothing in the request is built from them.
        counterState = (counterSeed + 65) % 128
        // The same search as getOperators: the first ChangeOperatorStatusRequest is used, and a
        // decoded NoSuchElementException is thrown when there is none.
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

        // orgApiService is given the URI object itself, while the requests that use
        // organizationService() pass uri.toString().
        val uri = URI(OrgApiLayer.gatewayBaseEndpoint()).resolve(request.path)
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val pin = Pin(pinInfo.encryptedPin)
        // ChangeStatus names the target operator (statusOperatorId, statusShortCode) and the
        // status to set. The method's own shortCode and operatorId identify the body's outer
        // fields.
        val status = ChangeStatus(statusOperatorId, statusShortCode, newStatus)
        val deviceType = deviceTypeProvider.getDeviceType()
        val deviceTypeName: String
        try {
            val os = arrayOfNulls<Any>(1)
            decryptInts(View.getDefaultSize(0, 0) + 4, intArrayOf(1039734780, 1927641151), os)
            deviceTypeName = Enum::class.java.getMethod(os[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            // Reflection wraps the real failure; surface the cause when there is one
            throw e.cause ?: e
        }
        // The order is token, device type, operatorId, shortCode, pin, status, which differs from
        // the method's parameter order where shortCode comes first.
        val body = ChangeOperatorStatusBody(token, deviceTypeName, operatorId, shortCode, pin, status)

        // changeOperatorStatusResponses lists the single status response. mapChangeOperatorStatus
        // then turns it into a success or a generic error.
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

    /**
     * Organization APIs for:
     *  - Resetting an operator pin
     */
    override suspend fun <T> resetOperatorPin(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operatorIdToReset: String,
        transformation: (ResetOperatorPinPayloadDTO.ResetPinResponseDTO) -> T,
    ): Resource<T> {
        // first { } throws the standard NoSuchElementException when no ResetOperatorPin endpoint
        // is registered.
        val resetOperatorPinApi = sharedApi.endpointPaths.first { it is OrgAPIRequests.ResetOperatorPin }
        val resetOperatorPinEndpoint = URI(OrgApiLayer.gatewayBaseEndpoint()).resolve(
            resetOperatorPinApi.path
        )
        val headers = sharedApi.headerManager.getHeaders()

        val token = tokenProvider.getToken()

        // The enum method giving the device type's text is looked up by an encoded name
        val deviceTypeMethod = arrayOfNulls<Any>(1)
        // The method name is decoded before the device type is fetched. The two steps do not
        // depend on each other, so this order has no effect on the result.
        decodeIntString(3 - MotionEvent.axisFromString(""), intArrayOf(1039734780, 1927641151), deviceTypeMethod)
        val deviceType = deviceTypeProvider.getDeviceType()
        val deviceTypeName = try {
            Enum::class.java.getMethod(deviceTypeMethod[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // This body takes shortCode before operatorId, while OrgOperatorsBody and
        // ChildStoreOperatorsBody take operatorId first. Check the constructor before editing,
        // because both are Strings.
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

        // The payload getter is called twice, once for the executor's response list and once in
        // flatMap. A null payload or a null reset response gives a generic network error.
        return NetworkLayer.NetworkExecutor<ResetOperatorPinPayloadDTO>()
            .httpSpecification(
                { OrgApiLayer.orgApiService.resetOperatorPin(resetOperatorPinEndpoint, headers, body) },
                { payload -> arrayListOf<BaseResponseDTO?>(payload.getResetOrgOperatorPinResponseDTO()) }
            )
            .analyticsName((analyticsName[0] as String).intern())
            .run()
            .flatMap { payload ->
                payload?.getResetOrgOperatorPinResponseDTO()?.let { Resource.success(transformation(it)) }
                    ?: Resource.error(ErrorType.Network.Generic())
            }
    }

    /**
     * Lists the operators of a child store. The request's shortCode and operatorId identify the
     * outer body fields, and childStoreShortCode is wrapped in ChildStoreOperators. The
     * transformation receives the same OperatorsDataDTO type that getOperators uses.
     */
    override suspend fun<T> getChildStoreOperators(
        shortCode: String,
        operatorId: String,
        childStoreShortCode: String,
        @ChildStoreOperatorsApiVersion apiVersion: String,
        transformation: (OrgOperatorsPayloadDTO.OperatorsDataDTO) -> T
    ): Resource<T> {
        // Raises a NoSuchElementException with a decoded message when no ChildStoreOperatorsList
        // endpoint exists.
        val request: APIRequest = sharedApi.endpointPaths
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
        // As in getOperators, every occurrence of the decoded text in the path becomes apiVersion
        // before the path is resolved against the base.
        val uri = baseUri.resolve(request.path.replace((placeholderOut[0] as String).intern(), apiVersion))
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()

        val childStoreOperators = ChildStoreOperators(childStoreShortCode)
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        val deviceTypeName = try {
            val methodNameOut = arrayOfNulls<Any>(1)
            decryptFromInts(4, intArrayOf(1039734780, 1927641151), methodNameOut)
            Enum::class.java.getMethod(methodNameOut[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The order is token, device type, operatorId, shortCode, then the child store wrapper.
        val body = ChildStoreOperatorsBody(
            token,
            deviceTypeName,
            operatorId,
            shortCode,
            childStoreOperators
        )

        val analyticsNameOut = arrayOfNulls<Any>(1)
        decryptFromBytes(byteArrayOf(), null, 127, null, analyticsNameOut)

        // toResponseList and toResource resolve to the companion overloads for
        // ChildStoreOperatorsPayloadDTO. toResource yields Resource<T?>, which castResource
        // relabels as Resource<T>.
        return NetworkLayer.NetworkExecutor<ChildStoreOperatorsPayloadDTO>()
            .httpSpecification(
                { organizationService().getChildStoreOperators(uri.toString(), headers, body) },
                { response -> toResponseList(response) }
            )
            .analyticsName((analyticsNameOut[0] as String).intern())
            .run()
            .flatMap { payload -> castResource<T>(toResource(transformation, payload)) }
    }

    // Helpers that turn child store operator payloads into response lists and resources.

    // Looks up the till numbers of an operator's short code and maps the payload with the given transformation.
    override suspend fun <T> getOrganizationTillNumbers(
        operatorId: String,
        shortCode: String,
        transformation: (TillNumbersListPayloadDto.TillNumbersListData) -> T
    ): Resource<T> {
        // The NoSuchElementException is only built, and its message only decoded, when no
        // TillNumberList endpoint is found.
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

        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The enum accessor is called by a name decoded at runtime.
        val deviceTypeName = try {
            val out = arrayOfNulls<Any>(1)
            decodeIntArray(4, intArrayOf(1039734780, 1927641151), out)
            Enum::class.java.getMethod(out[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The order is token, device type, operatorId, shortCode, the same as the operators list
        // request.
        val body = TillNumbersListBody(token, deviceTypeName, operatorId, shortCode)

        val analyticsOut = arrayOfNulls<Any>(1)
        // The analytics name is decoded inside the builder chain, just before run, rather than
        // into a separate variable.
        val resource = NetworkLayer.NetworkExecutor<TillNumbersListPayloadDto>()
            .httpSpecification(
                { organizationService().getTillNumbers(tillNumberListEndpoint.toString(), headers, body) },
                { payload: TillNumbersListPayloadDto -> tillNumbersList(payload) }
            )
            .analyticsName(
                analyticsOut.let { out ->
                    decryptString(17, charArrayOf(), 67.toByte(), out)
                    (out[0] as String).intern()
                }
            )
            .run()

        // tillNumbersResult goes through dispatch with selector 0, which falls to
        // mapTillNumbersResult. That result is relabelled as Resource<T> here.
        return resource.flatMap { payload -> castResource<T>(tillNumbersResult(transformation, payload)) }
    }

    // Private helpers that collect the operators list from a payload and wrap a mapped result in a Resource.
    companion object {
        /**
         * Returns success with operatorsData's result when the payload and its list response are
         * both present. A null dto or a null response gives a generic network error.
         */
        fun resourceOf(
            operatorsData: (OrgOperatorsPayloadDTO.OperatorsDataDTO) -> Any?,
            dto: OrgOperatorsPayloadDTO?
        ): Resource<Any?> {
            val listOrgOperatorsResponse = dto?.getListOrgOperatorsResponse()
            return if (listOrgOperatorsResponse != null)
                Resource.success(operatorsData(listOrgOperatorsResponse))
            else Resource.error(ErrorType.Network.Generic())
        }

        /**
         * The executor receives a one-item list holding the list response, which may be null.
         */
        fun OrgOperatorsPayloadDTO.operatorsList(): ArrayList<BaseResponseDTO?> =
            arrayListOf<BaseResponseDTO?>(getListOrgOperatorsResponse())
        /**
         * Companion fields are shared by every OrganizationApi instance. decryptString reads
         * stringTable and tableWidth, and updates counterA from counterB.
         */
        private var decodeKey = 0
        private var tableWidth: Char = '\u0000'
        private var stringTable: CharArray? = null
        private var decodeFlag = false
        private var secondaryTable: CharArray? = null
        private var counterA = 0
        private var counterB = 0
        private var branchSeed = 0
        private var branchState = 0

        /**
         * Whenever it returns, the list has one item, the createOperatorResponse. The branch is
         * chosen by the parity of branchSeed + 51, and branchState is updated as a side effect.
         */
        @JvmStatic
        private fun responseList(dto: CreateOperatorPayloadDTO): ArrayList<BaseResponseDTO?> {
            val i1 = branchSeed + 51
            branchState = i1 % 128
            val list: ArrayList<BaseResponseDTO?>
            if (i1 % 2 == 0) {
                val dtos = arrayOfNulls<BaseResponseDTO>(1)
                dtos[1] = dto.createOperatorResponse
                list = arrayListOf(*dtos)
            } else {
                list = arrayListOf(dto.createOperatorResponse)
            }
            return list
        }

        // Decodes an obfuscated string: character pairs are mapped through the character
        // table (Playfair-style), then every character is XORed with a fixed key.
        // The result is stored in os[0].
        @JvmStatic
        private fun decryptString(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
            // CipherState carries the current pair index, the two input characters and their rows
            // and columns between the reflective helper calls.
            val closed = CipherState()
            // The table is rebuilt on each call by mapping every character through method v.
            // stringTable itself is never replaced, so repeated calls start from the same
            // characters.
            var table = stringTable
            if (table != null) {
                val length = table.size
                val tableCopy = CharArray(length)
                for (i2 in 0 until length) {
                    val c = table[i2]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        // The Method for v is looked up once and stored in
                        // ClassResolver.methodCache under a fixed key. Later calls, including the
                        // width lookup below, reuse it from the cache.
                        var o1 = ClassResolver.methodCache.get(-1045268735)
                        if (o1 == null) {
                            o1 = (ClassResolver.resolveClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                                    96 - (ViewConfiguration.getTouchSlop() shr 8),
                                    91471 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                                    .getMethod("v", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-1045268735, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tableCopy[i2] = charValue
                }
                table = tableCopy
            }
            // The width of the table's rows also goes through v. It is used as the modulus for
            // column shifts and as the row stride when turning a row and column into an index.
            val c = tableWidth
            val width = try {
                val os1 = arrayOf<Any?>(c.code)
                var o1 = ClassResolver.methodCache.get(-1045268735)
                if (o1 == null) {
                    o1 = (ClassResolver.resolveClass((-1 - MotionEvent.axisFromString("")).toChar(),
                            96 - View.MeasureSpec.getMode(0),
                            91472 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                            .getMethod("v", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-1045268735, o1)
                }
                ((o1 as Method).invoke(null, *os1) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output has length i, one character for each input character.
            val cs1 = CharArray(i)
            val i2: Int

            // For an odd length, the branch that sets i2 to i − 1 turns the last character on its
            // own by subtracting b, so the pair loop only covers complete pairs. For example, with
            // i = 5, index 4 is done here and pairs (0,1) and (2,3) are done below.
            if (i % 2 != 0) {
                val i3 = counterB + 11
                counterA = i3 % 128
                if (i3 % 2 != 0) {
                    i2 = i + 63
                    cs1[i2] = (cs[i2].code % b).toChar()
                } else {
                    i2 = i - 1
                    cs1[i2] = (cs[i2].code - b).toChar()
                }
            } else {
                i2 = i
            }

            // Pairs are processed only when at least two characters remain to pair. An input of
            // length 0 or 1 goes straight to the final XOR pass.
            if (i2 > 1) {
                val i3 = counterB + 61
                counterA = i3 % 128
                closed.index = 0
                while (closed.index < i2) {
                    closed.first = cs.get(closed.index)
                    closed.second = cs.get(closed.index + 1)
                    // Two equal characters are not looked up in the table. Each is just reduced by
                    // b.
                    if (closed.first == closed.second) {
                        cs1.set(closed.index, (closed.first.code - b).toChar())
                        cs1.set(closed.index + 1, (closed.second.code - b).toChar())
                    } else {
                        // Method w fills in the pair's rows and columns in the shared CipherState
                        // and returns a value compared with secondColumn to choose the case below.
                        val intValue = try {
                            val os1 = arrayOf<Any?>(closed, closed, width, closed, closed, width, closed,
                                    closed, width, closed, closed, width, closed)
                            var o1 = ClassResolver.methodCache.get(-1449363889)
                            if (o1 == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                o1 = (ClassResolver.resolveClass(
                                        (if (convertQuartSecToDecDegrees > 0.0) 1
                                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                        103 - (if (complexToFraction > 0.0f) 1
                                        else if (complexToFraction == 0.0f) 0 else -1),
                                        90301 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                                        .getMethod("w", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                ClassResolver.methodCache.put(-1449363889, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case, method x gives the table index for the first output
                        // character. The second uses secondRow * width + secondColumn.
                        if (intValue == closed.secondColumn) {
                            val intValue1 = try {
                                val os1 = arrayOf<Any?>(closed, closed, width, width, closed, closed, width,
                                        width, closed, width, closed)
                                var o1 = ClassResolver.methodCache.get(-2055468986)
                                if (o1 == null) {
                                    val c1 = (ImageFormat.getBitsPerPixel(0) + 54148).toChar()
                                    val i5 = Color.argb(0, 0, 0, 0) + 103
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    o1 = (ClassResolver.resolveClass(c1, i5,
                                            125899 - (if (scrollFriction > 0.0f) 1
                                            else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                                            .getMethod("x", Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ClassResolver.methodCache.put(-2055468986, o1)
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i5 = closed.secondRow * width + closed.secondColumn
                            cs1.set(closed.index, table!![intValue1])
                            cs1.set(closed.index + 1, table[i5])
                        } else if (closed.firstRow == closed.secondRow) {
                            // On a shared row, each column moves one place left and wraps. With
                            // width 5, column 0 becomes (0 + 5 − 1) % 5 = 4, and column 3 becomes
                            // 2.
                            closed.firstColumn = (closed.firstColumn + width - 1) % width
                            closed.secondColumn = (closed.secondColumn + width - 1) % width
                            val i5 = closed.firstRow * width + closed.firstColumn
                            val i6 = closed.secondRow * width + closed.secondColumn
                            cs1.set(closed.index, table!![i5])
                            cs1.set(closed.index + 1, table[i6])
                        } else {
                            // Otherwise the columns are swapped between the two rows. With width
                            // 5, first at row 1 column 3 and second at row 2 column 0, the outputs
                            // come from indices 1·5+0 = 5 and 2·5+3 = 13.
                            val i5 = closed.firstRow * width + closed.secondColumn
                            val i6 = closed.secondRow * width + closed.firstColumn
                            cs1.set(closed.index, table!![i5])
                            cs1.set(closed.index + 1, table[i6])
                            val i7 = counterB + 21
                            counterA = i7 % 128
                        }
                    }

                    // The index advances by two, so each pair is visited exactly once.
                    closed.index += 2
                }
            }

            // The XOR pass covers the whole output, including characters set in the odd-length
            // step.
            for (i3 in cs1.indices) {
                val i4 = counterB + 25
                counterA = i4 % 128
                cs1.set(i3, (cs1.get(i3).toInt() xor 13722).toChar())
            }
            // The caller reads the result from slot 0 of the array it passed.
            os[0] = String(cs1)
        }

        @JvmStatic
        private fun createOperatorResource(os: Array<Any?>): Any {
            // args[0] is the CreateOperatorPayloadDTO that createOperatorResult packed.
            val dto = os[0] as CreateOperatorPayloadDTO?
            var i1 = branchSeed
            val i2 = i1 + 11
            branchState = i2 % 128
            if (dto != null) {
                i1 += 105
                branchState = i1 % 128
                if (i1 % 2 == 0) {
                    dto.createOperatorResponse
                    throw NullPointerException()
                }
                // Success needs the payload, its createOperatorResponse and that response's data
                // all to be non-null. Any missing level gives ErrorType.Network.Generic.
                val response = dto.createOperatorResponse
                if (response != null) {
                    val data = response.data
                    if (data != null) {
                        return Resource.success(data)
                    }
                }
            }
            return Resource.error<Any?>(ErrorType.Network.Generic())
        }
        private var cipherTable: CharArray? = null
        private var counterState = 0
        private var counterSeed = 0

        /**
         * Both branches give a one-item list holding getChangeOrgOperatorStatusResponse(),
         * whatever the parity of counterSeed + 115.
         */
        private fun changeOperatorStatusResponses(dto: ChangeOperatorStatusPayloadDTO): ArrayList<BaseResponseDTO?> {
            val first = counterSeed + 115
            counterState = first % 128
            val list: ArrayList<BaseResponseDTO?>
            if (first % 2 != 0) {
                val dtos = arrayOfNulls<BaseResponseDTO>(1)
                dtos[0] = dto.getChangeOrgOperatorStatusResponse()
                list = arrayListOf(*dtos)
            } else {
                list = arrayListOf(dto.getChangeOrgOperatorStatusResponse())
            }
            val second = counterSeed + 55
            counterState = second % 128
            return list
        }

        /**
         * Returns success with function's result when the status response is present. A null dto
         * or a null response gives a generic network error. The counter writes do not affect the
         * result.
         */
        private fun <T> mapChangeOperatorStatus(
            function: (ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO) -> T,
            dto: ChangeOperatorStatusPayloadDTO?
        ): Resource<T> {
            val next = counterState + 1
            counterSeed = next % 128
            return dto?.getChangeOrgOperatorStatusResponse()?.let {
                counterState = (counterSeed + 95) % 128
                Resource.success(function(it))
            } ?: Resource.error(ErrorType.Network.Generic() as ErrorType)
        }
        /**
         * The executor receives a one-item list holding the child store list response.
         */
        private fun toResponseList(dto: ChildStoreOperatorsPayloadDTO) = arrayListOf<BaseResponseDTO?>(
            dto.getListChildStoreOperatorsResponse()
        )

        // Maps the operators data into a success resource, or a generic network error when it is missing.
        private fun <T> toResource(
            dtoMapper: (OrgOperatorsPayloadDTO.OperatorsDataDTO) -> T?,
            dto: ChildStoreOperatorsPayloadDTO?,
        ):Resource<T?> = dto?.getListChildStoreOperatorsResponse()?.let {
            // dtoMapper runs once on the list response and its result, which may be null, is
            // wrapped as a success.
            Resource.success(dtoMapper(it))
        } ?: Resource.error(ErrorType.Network.Generic())
        /**
         * The executor receives a one-item list holding the till numbers response.
         */
        private fun tillNumbersList(payloadDTO: TillNumbersListPayloadDto): ArrayList<BaseResponseDTO?> =
            arrayListOf(payloadDTO.listOrganizationTillNumbersResponseDto)

        // Maps the till number data through onSuccess, or gives a generic network error when the response has none.
        private fun mapTillNumbersResult(args: Array<Any?>): Any {
            // The argument order matches tillNumbersResult: the mapper in slot 0 and the payload
            // in slot 1. A missing response or missing data both give the generic error.
            @Suppress("UNCHECKED_CAST")
            val onSuccess = args[0] as (TillNumbersListPayloadDto.TillNumbersListData) -> Any?
            val payloadDTO = args[1] as TillNumbersListPayloadDto?
            return payloadDTO?.listOrganizationTillNumbersResponseDto
                ?.data
                ?.let { data -> Resource.success(onSuccess(data)) }
                ?: Resource.error<Any?>(ErrorType.Network.Generic())
        }

        /**
         * dispatch adds −1003528236 and 1003528237, which gives selector 1: the removal response
         * in a one-item list.
         */
        private fun removeOperatorList(payloadDTO: RemoveOperatorPayloadDTO): ArrayList<*> =
            dispatch(
                arrayOf<Any?>(payloadDTO),
                -1003528236,
                1003528237,
                System.currentTimeMillis().toInt()
            ) as ArrayList<*>

        /**
         * −1098051747 + 1098051747 gives selector 0, which takes dispatch's else branch to
         * mapTillNumbersResult.
         */
        private fun tillNumbersResult(
            onSuccess: (TillNumbersListPayloadDto.TillNumbersListData) -> Any?,
            payloadDTO: TillNumbersListPayloadDto?
        ): Resource<*> =
            dispatch(
                arrayOf<Any?>(onSuccess, payloadDTO),
                -1098051747,
                1098051747,
                System.currentTimeMillis().toInt()
            ) as Resource<*>

        /**
         * −2036823637 + 2036823639 gives selector 2, which routes to createOperatorResource.
         */
        private fun createOperatorResult(payloadDTO: CreateOperatorPayloadDTO): Resource<*> =
            dispatch(
                arrayOf<Any?>(payloadDTO),
                -2036823637,
                2036823639,
                System.currentTimeMillis().toInt()
            ) as Resource<*>

        /**
         * Routes the packed arguments to one of the result mappers, picked by a mixed
         * boolean-arithmetic selector computed from [x], [y] and [z] (it comes to x + y): 1 lists
         * the removal response, 2 maps the created operator, any other value maps the till numbers.
         */
        @JvmStatic
        private fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any {
            // z drops out of the sum. Bitwise, the five terms reduce to x + y for any z, so
            // passing the current time in z does not change the route.
            val notX = x.inv()
            val notZ = z.inv()
            val yAndNotZ = (y.inv() or z).inv()
            val selector = x * -574 + y * -574 + ((notX or notZ).inv() or yAndNotZ) * 1150 +
                    ((y or notZ).inv() or yAndNotZ) * -575 +
                    ((x or notZ).inv() or (notX or z).inv()) * 575
            // Any selector other than 1 or 2 reaches mapTillNumbersResult. The args array must
            // therefore match the packing of whichever helper produced that selector.
            return when (selector) {
                1 -> arrayListOf<BaseResponseDTO?>((args[0] as RemoveOperatorPayloadDTO).removeOrgOperatorResponseDTO)
                2 -> createOperatorResource(args)
                else -> mapTillNumbersResult(args)
            }
        }

        /** [resource] as the result type the caller asked for (the mappers above build it untyped). */
        @Suppress("UNCHECKED_CAST")
        private fun <T> castResource(resource: Any?): Resource<T> = resource as Resource<T>

        /** The Retrofit service of the organisation requests. */
        private fun organizationService(): OrganizationDefinition =
            NetworkLayer.retrofitInstance(OrganizationDefinition::class.java)

        /**
         * The string decoders of the requests above. Their key tables are part of the obfuscation
         * runtime, which is not in the source, so each call stops with the stand-in's error.
         */
        private fun decodeInts(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decodeInts")
        private fun decodeChars(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decodeChars")
        private fun decodeIntArray(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decodeIntArray")
        private fun decodeIntString(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decodeIntString")
        private fun decodeFromInts(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decodeFromInts")
        private fun decodeFromBytes(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decodeFromBytes")
        private fun decodeByteString(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decodeByteString")
        private fun decryptChars(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decryptChars")
        private fun decryptInts(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decryptInts")
        private fun decryptBytes(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decryptBytes")
        private fun decryptFromBytes(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decryptFromBytes")
        private fun decryptFromInts(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decryptFromInts")
        private fun decryptFromChars(vararg args: Any?): String = throw RuntimeStandIn.hiddenDecoder("OrganizationApi.decryptFromChars")
    }
}
