/*
 * Sends the payment requests of the organisation gateway: v1 and paged v2 lists of active and
 * inactive payments, creating and cancelling payments, cancelling payment links and confirming
 * merchant-initiated payments. Every request method finds its endpoint in sharedApi.endpointPaths
 * by request type and resolves it against the gateway base URI. It adds the shared headers, a
 * token and the device type, builds a body and runs it through NetworkLayer.NetworkExecutor with a
 * mapper that lists the response parts. A companion helper then turns the payload's data into a
 * Resource through the caller's transformation. Some path fragments, analytics names, error
 * messages and one reflective method name are held encoded and decoded at call time by companion
 * helpers that keep static counters and keys shared across all instances.
 */
package com.dortatra.mpesa.orgapi.payments

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentLinksListBody
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto
import java.net.URI
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2
import decoding.CharCursor
import decoding.ReflectionCache
import decoding.ShiftCursor
import java.lang.reflect.Method
import android.view.MotionEvent
import java.util.NoSuchElementException
import kotlin.text.replace
import android.graphics.Color
import support.CipherState
import support.DynamicClasses
import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentBody
import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentConfirmationPayloadDto.CreateMerchantInitiatedPaymentConfirmationData
import com.dortatra.mpesa.orgapi.payments.cancellink.PaymentLinksCancelBody
import com.dortatra.mpesa.orgapi.payments.cancellink.PaymentLinksCancelPayloadDTO
import com.dortatra.mpesa.orgapi.payments.cancel.PaymentCancelBody
import com.dortatra.mpesa.orgapi.payments.cancel.PaymentCancelPayloadDTO
import com.dortatra.mpesa.orgapi.payments.create.CreatePaymentBody
import com.dortatra.mpesa.orgapi.payments.create.CreatePaymentInfoBody
import com.dortatra.mpesa.orgapi.payments.create.CreatePaymentPayloadDto
import com.dortatra.mpesa.sharedapi.shared.Pin
import guard.RuntimeStandIn

/**
 * Holds no mutable state of its own. sharedApi supplies the endpoint list, the gateway base
 * address and the header manager. tokenProvider and deviceTypeProvider supply the token and device
 * type that go into every request body, and all of these are read again on each call.
 */
class PaymentsApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IPaymentsApi {



    /**
     * Lists active payments with the v1 payload. An encoded fragment in the ActivePayments path is
     * swapped for another before resolving, and the device type is read through a reflective enum
     * call. The request runs under a decoded analytics name, and listResultFor maps the answer; an
     * answer without data becomes a generic network error.
     */
    override suspend fun <T> getActivePayments(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        transformation: (payments: PaymentsListPayloadDto.PaymentsDataDto) -> T,
    ): Resource<T> {
        // first throws NoSuchElementException when no configured endpoint is an ActivePayments
        // request, so a missing entry fails before any decoding or network work.
        val endpoint = sharedApi
            .endpointPaths
            .first { it is OrgAPIRequests.ActivePayments }
        // The path segment to swap and its substitute are stored encoded.
        val targetHolder = arrayOfNulls<Any>(1)
        // The decoders return nothing and write their text into slot 0 of the one-element array
        // they are given. The String casts below rely on that slot being filled before they run.
        decode(charArrayOf(), 83.toByte(), 12, targetHolder)
        val replacementHolder = arrayOfNulls<Any>(1)
        decodeShifted(2, true, charArrayOf('#', '\uffde'), 226, 1, replacementHolder)
        // java.net.URI.resolve follows relative-reference rules: a path starting with a slash
        // replaces the whole base path, while a relative path replaces only the last segment of
        // the base. The form of the configured path therefore decides the final address.
        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(
            endpoint.path.replace(
                (targetHolder[0] as String).intern(),
                (replacementHolder[0] as String).intern(),
            )
        )
        // Headers, token and device type are fetched once here, before the executor runs, and the
        // request lambda captures these values.
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val deviceType = deviceTypeProvider.getDeviceType()
        // Reads the device type through an Enum accessor whose name is stored encoded.
        val deviceName = try {
            val methodNameHolder = arrayOfNulls<Any>(1)
            decipherPairs(4, charArrayOf(), methodNameHolder)
            // getMethod looks up a public no-argument method on java.lang.Enum by the decoded
            // name, and invoke calls it on deviceType. The cast requires that method to return a
            // String.
            Enum::class.java.getMethod(methodNameHolder[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            // Reflective calls wrap the target's own failure in InvocationTargetException.
            // Throwing its cause when there is one lets callers see the original exception instead
            // of the wrapper.
            throw e.cause ?: e
        }
        // The named arguments fix the field mapping; getInactivePayments builds the same body
        // positionally.
        val body = PaymentLinksListBody(
            token = token,
            msisdn = msisdn,
            deviceType = deviceName,
            shortCode = shortCode,
            operatorId = operatorId,
        )

        val analyticsNameHolder = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 60.toByte(), 15, analyticsNameHolder)

        // httpSpecification takes a builder for the HTTP request and a mapper that turns the
        // decoded payload into a list of response parts. run performs the call and yields a
        // Resource, and flatMap hands the payload on for the final mapping.
        return NetworkLayer.NetworkExecutor<PaymentsListPayloadDto>()
            .httpSpecification({
                NetworkLayer.HttpSpecification(
                    endpoint = uri,
                    method = NetworkLayer.HttpSpecification.Method.POST,
                    headers = headers,
                    body = body,
                )
            }) { response ->
                listLinks(response)
            }.analyticsName((analyticsNameHolder[0] as String).intern())
            .run()
            .flatMap {
                // listResultFor maps paymentsListDto.data with the caller's transformation. A null
                // payload, null paymentsListDto or null data each yield ErrorType.Network.Generic.
                listResultFor(transformation, it)
            }
    }

    /**
     * Inactive counterpart of getActivePayments, with the same v1 payload. It differs in throwing
     * with a decoded message when the endpoint is missing, in building the request through
     * NetworkLayer.apiService.post, and in mapping through toResponseList and toPaymentsResource.
     */
    override suspend fun <T> getInactivePayments(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        transformation: (PaymentsListPayloadDto.PaymentsDataDto) -> T
    ): Resource<T> {
        // firstOrNull with the run block is used instead of first, so a missing InactivePayments
        // entry throws NoSuchElementException carrying a decoded message.
        val request = sharedApi.endpointPaths.firstOrNull { it is OrgAPIRequests.InactivePayments }
            ?: run {
                val message = arrayOfNulls<Any>(1)
                // The arguments are computed from platform calls on empty strings or zero values,
                // not written as literals. With reverse false, only the per-character shift and
                // the optional rotation apply to this message.
                decodeShifted(
                    53 - TextUtils.indexOf("", '0', 0),
                    false,
                    charArrayOf(),
                    TextUtils.indexOf("", '0') + 240,
                    SystemClock.uptimeMillis().compareTo(0L) + 2,
                    message
                )
                // intern returns the pooled copy of the decoded text, and that copy becomes the
                // exception message.
                throw NoSuchElementException((message[0] as String).intern())
            }
        val baseUri = URI(sharedApi.gatewayBaseEndpoint())
        val path = request.path
        val placeholder = arrayOfNulls<Any>(1)
        // Decodes the path fragment to be replaced. Its offset and length also come from platform
        // calls, each compared against a fixed value.
        decode(
            charArrayOf(),
            (82 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toByte(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 11,
            placeholder
        )
        val replacement = arrayOfNulls<Any>(1)
        // Decodes the substitute fragment with reverse set to true, so decodeShifted reverses the
        // shifted characters after any rotation.
        decodeShifted(
            TextUtils.lastIndexOf("", '0') + 3,
            true,
            charArrayOf('#', '\uffde'),
            225 - MotionEvent.axisFromString(""),
            -KeyEvent.getModifierMetaStateMask().toByte(),
            replacement
        )
        // String.replace swaps every occurrence of the fragment, not only the first. When the
        // fragment does not occur, the path is used unchanged.
        val uri = baseUri.resolve(
            path.replace((placeholder[0] as String).intern(), (replacement[0] as String).intern())
        )
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val deviceType = deviceTypeProvider.getDeviceType()

        // String form of the device type, read through a reflective no-argument Enum method
        val deviceTypeName = try {
            val methodName = arrayOfNulls<Any>(1)
            // The decoded length is 4 minus a shifted ViewConfiguration value. It has to come out
            // as a character count that decipherPairs can cut from its decoded buffer.
            decipherPairs(4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), methodName)
            Enum::class.java.getMethod(methodName[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The arguments are positional, so their order must match the PaymentLinksListBody
        // constructor: token, msisdn, device type, short code, operator id, as the named form in
        // getActivePayments shows.
        val body = PaymentLinksListBody(token, msisdn, deviceTypeName, shortCode, operatorId)

        // Here the spec builder calls NetworkLayer.apiService.post directly, and the mapper is the
        // member toResponseList.
        val executor = NetworkLayer.NetworkExecutor<PaymentsListPayloadDto>().httpSpecification(
            { NetworkLayer.apiService.post(uri, headers, body) },
            { toResponseList(it) }
        )
        val analyticsName = arrayOfNulls<Any>(1)
        // The analytics name is decoded with reverse on and a rotation count taken from
        // View.resolveSizeAndState plus 13. That count must not exceed the decoded length, or the
        // array copies in decodeShifted fail.
        decodeShifted(
            17 - TextUtils.getOffsetAfter("", 0),
            true,
            charArrayOf(),
            TextUtils.getTrimmedLength("") + 250,
            View.resolveSizeAndState(0, 0, 0) + 13,
            analyticsName
        )

        // toPaymentsResource does the final mapping of paymentsListDto.data and gives a generic
        // network error when it is absent.
        return executor.analyticsName((analyticsName[0] as String).intern()).run().flatMap {
            toPaymentsResource(transformation, it)
        }
    }

    /**
     * Wraps the single response part in a one-element list, the shape the executor's mapper must
     * return. A null paymentsListDto is kept as a null element rather than dropped.
     */
    private fun toResponseList(it: PaymentsListPayloadDto): ArrayList<BaseResponseDTO?> {
        return arrayListOf(it.paymentsListDto)
    }

    /**
     * The ?. chain turns a null payload, null paymentsListDto or null data into the same generic
     * error, by way of dataResource.
     */
    private fun <T> toPaymentsResource(
        transformation: (PaymentsListPayloadDto.PaymentsDataDto) -> T,
        it: PaymentsListPayloadDto?
    ): Resource<T> {
        return dataResource(it?.paymentsListDto?.data, transformation)
    }

    /**
     * Paged v2 listing of active payments. It resolves the ActivePayments path without any
     * fragment swap and reads the device type through the enum's name property. It adds the page
     * queries to the request and sets no analytics name.
     */
    override suspend fun <T> getActivePaymentsV2(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        page: Int?,
        pageSize: Int,
        updatedAt: String?,
        transformation: (PaymentsListPayloadDtoV2.PaymentsDataDto) -> T
    ): Resource<T> {
        // first throws NoSuchElementException with the library's own message when the
        // ActivePayments entry is missing.
        val request = sharedApi.endpointPaths.first { it is OrgAPIRequests.ActivePayments }
        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(request.path)
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val body = PaymentLinksListBody(
            token = token,
            msisdn = msisdn,
            deviceType = deviceTypeProvider.getDeviceType().name,
            shortCode = shortCode,
            operatorId = operatorId
        )
        return NetworkLayer.NetworkExecutor<PaymentsListPayloadDtoV2>()
            .httpSpecification(
                {
                    // The positional HttpSpecification arguments are method, address, headers,
                    // body, then the query map from pageQueries; getActivePayments uses named
                    // arguments for the same class.
                    NetworkLayer.HttpSpecification(
                        NetworkLayer.HttpSpecification.Method.POST, uri, headers, body,
                        pageQueries(page, pageSize, updatedAt)
                    )
                },
                { response -> listV2List(response) }
            )
            .run()
            .flatMap { listV2ResourceWith(transformation, it) }
    }

    /**
     * Paged v2 listing of inactive payments, shaped like getActivePaymentsV2 with three
     * differences. It swaps an encoded fragment in the InactivePayments path, reads the device
     * type reflectively, and maps through listV2Item under a decoded analytics name.
     */
    override suspend fun <T> getInactivePaymentsV2(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        page: Int?,
        pageSize: Int,
        updatedAt: String?,
        transformation: (PaymentsListPayloadDtoV2.PaymentsDataDto) -> T
    ): Resource<T> {
        val request = sharedApi.endpointPaths.first { it is OrgAPIRequests.InactivePayments }

        // The endpoint path carries an encoded placeholder that is swapped for an encoded value
        val placeholderHolder = arrayOfNulls<Any>(1)
        // These decode arguments are the same as for the target fragment in getActivePayments, so
        // both requests search their paths for the same text.
        decode(charArrayOf(), 83.toByte(), 12, placeholderHolder)
        val pathPlaceholder = (placeholderHolder[0] as String).intern()
        val replacementHolder = arrayOfNulls<Any>(1)
        // The substitute differs from the one in getActivePayments in its encoded characters,
        // offset and rotation.
        decodeShifted(2, true, charArrayOf('\uffde', '"'), 227, 2, replacementHolder)
        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(
            request.path.replace(oldValue = pathPlaceholder, newValue = (replacementHolder[0] as String).intern())
        )
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()

        val deviceType = deviceTypeProvider.getDeviceType()
        // The device type value is read through an Enum method looked up by an encoded name
        val deviceTypeName = try {
            val methodNameHolder = arrayOfNulls<Any>(1)
            decipherPairs(4, charArrayOf(), methodNameHolder)
            Enum::class.java.getMethod(methodNameHolder[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val body = PaymentLinksListBody(
            token = token,
            msisdn = msisdn,
            deviceType = deviceTypeName,
            shortCode = shortCode,
            operatorId = operatorId
        )
        val executor = NetworkLayer.NetworkExecutor<PaymentsListPayloadDtoV2>()
            .httpSpecification(
                {
                    NetworkLayer.HttpSpecification(
                        NetworkLayer.HttpSpecification.Method.POST, uri, headers, body,
                        pageQueries(page, pageSize, updatedAt)
                    )
                },
                { response -> listV2Item(response) }
            )
        val analyticsNameHolder = arrayOfNulls<Any>(1)
        // Decodes 17 characters with a rotation of 13 and reverse on. The rotation moves the first
        // 13 shifted characters to the end, and the reversal then runs over the rotated buffer.
        decodeShifted(17, true, charArrayOf(), 250, 13, analyticsNameHolder)
        return executor.analyticsName((analyticsNameHolder[0] as String).intern())
            .run()
            .flatMap { listV2ResourceWith(transformation, it) }
    }

    // The page asked for goes as query values; a missing page or date is left out.
    private fun pageQueries(page: Int?, pageSize: Int, updatedAt: String?): Map<String, String> {
        // linkedMapOf keeps insertion order, so pageSize always comes first. Example: page null,
        // pageSize 20, updatedAt "u" gives {pageSize=20, updatedAt=u}. With page 3 the map becomes
        // {pageSize=20, page=3, updatedAt=u}.
        val queries = linkedMapOf("pageSize" to pageSize.toString())
        page?.let { queries["page"] = it.toString() }
        updatedAt?.let { queries["updatedAt"] = it }
        return queries
    }

    /**
     * Creates a payment request. The info fields go into a nested CreatePaymentInfoBody, and the
     * already encrypted PIN is wrapped in Pin. The answer's createPaymentResponse data is mapped
     * by the caller's transformation.
     */
    override suspend fun <T> createPayment(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        encryptedPin: String,
        tillNumber: String,
        amount: String,
        description: String,
        name: String,
        paymentType: String,
        currency: String,
        paymentRequestType: String,
        customerMsisdn: String,
        transformation: (createPaymentDtoV2: CreatePaymentPayloadDto.CreatePaymentDto) -> T
    ): Resource<T> {
        val request = sharedApi.endpointPaths.first { it is OrgAPIRequests.CreatePayment }
        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(request.path)
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        // The positional order must match CreatePaymentBody: token, msisdn, device type name,
        // short code, operator id, PIN, info body. encryptedPin goes into Pin exactly as received.
        val body = CreatePaymentBody(
            token,
            msisdn,
            deviceTypeProvider.getDeviceType().name,
            shortCode,
            operatorId,
            Pin(data = encryptedPin),
            CreatePaymentInfoBody(
                tillNumber = tillNumber,
                amount = amount,
                currency = currency,
                description = description,
                name = name,
                paymentType = paymentType,
                paymentRequestType = paymentRequestType,
                customerMsisdn = customerMsisdn,
            ),
        )
        // Uses the NetworkLayer.post shortcut with no analytics name. createList and
        // createResource read createPaymentResponse and its data.
        return NetworkLayer.NetworkExecutor<CreatePaymentPayloadDto>()
            .httpSpecification({ NetworkLayer.post(uri, headers, body) }, { createList(it) })
            .run()
            .flatMap { createResource(transformation, it) }
    }

    /**
     * Cancels a payment by id and type. The answer's paymentLinkCancelPayload data is mapped by
     * the caller's transformation, or a generic network error is returned when it is absent.
     */
    override suspend fun <T> cancelPayment(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        paymentId: String,
        paymentType: String,
        transformation: (cancelPaymentData: PaymentCancelPayloadDTO.PaymentCancelData) -> T
    ): Resource<T> {
        val request = sharedApi.endpointPaths.first { it is OrgAPIRequests.CancelPayment }
        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(request.path)
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        // The positional order must match PaymentCancelBody: token, msisdn, device type name,
        // payment id, payment type, short code, operator id.
        val body = PaymentCancelBody(
            token,
            msisdn,
            deviceTypeProvider.getDeviceType().name,
            paymentId,
            paymentType,
            shortCode,
            operatorId
        )
        return NetworkLayer.NetworkExecutor<PaymentCancelPayloadDTO>()
            .httpSpecification({ NetworkLayer.post(uri, headers, body) }, { cancelList(it) })
            .run()
            .flatMap { cancelResource(transformation, it) }
    }

    /**
     * Confirms a merchant-initiated payment for a prior validation id. When the answer lacks
     * confirmation data, the error comes from the executed Resource itself, not only from a fixed
     * generic value.
     */
    override suspend fun <T> createMerchantInitiatedPayment(
        validationId: String,
        shortCode: String,
        operatorId: String,
        msisdn: String,
        tillNumber: String,
        amount: String,
        firstName: String,
        lastName: String,
        currency: String,
        customerMsisdn: String,
        transformation: (data: CreateMerchantInitiatedPaymentConfirmationPayloadDto.CreateMerchantInitiatedPaymentConfirmationData) -> T,
    ): Resource<T> {
        val request = sharedApi.endpointPaths.first { it is OrgAPIRequests.CreateMerchantInitiatedPayment }
        val gatewayUrl = URI(sharedApi.gatewayBaseEndpoint()).resolve(request.path)
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()

        // The info body takes its arguments in a different order from this method's parameters:
        // validation id, customer msisdn, till number, amount, currency, first name, last name.
        // Reordering one side without the other swaps fields.
        val data = CreateMerchantInitiatedPaymentBody.CreateMerchantInitiatedPaymentInfoBody(
            validationId,
            customerMsisdn,
            tillNumber,
            amount,
            currency,
            firstName,
            lastName,
        )
        val createMerchantInitiatedPaymentRequestBody =
            CreateMerchantInitiatedPaymentBody(
                token,
                msisdn,
                deviceTypeProvider.getDeviceType().name,
                shortCode,
                operatorId,
                data,
            )

        // The analytics event name is kept encoded and decoded at runtime
        val analyticsName = arrayOfNulls<Any>(1)
        decodeShifted(46, true, charArrayOf(), 248, 5, analyticsName)

        // The executed Resource is kept in a variable because confirmationResource needs it as
        // well as the payload.
        val resource = NetworkLayer.NetworkExecutor<CreateMerchantInitiatedPaymentConfirmationPayloadDto>()
            .httpSpecification(
                {
                    NetworkLayer.post(
                        gatewayUrl,
                        headers,
                        createMerchantInitiatedPaymentRequestBody,
                    )
                },
                { confirmationList(it) },
            ).analyticsName((analyticsName[0] as String).intern())
            .run()
        // Passing resource lets confirmationResource fall back to that Resource's errorType when
        // the payload has no confirmation data. Only when errorType is also null does it use the
        // generic network error.
        return resource.flatMap { response ->
                confirmationResource(resource, transformation, response)
            }
    }

    /**
     * Cancels a payment link by id. It builds a PaymentLinksCancelBody with a reflectively read
     * device type and runs under a decoded analytics name, and the answer's paymentLinksCancel
     * data is mapped by the caller's transformation.
     */
    override suspend fun <T> cancelPaymentLink(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        paymentLinkId: String,
        transformation: (PaymentLinksCancelPayloadDTO.PaymentLinkCancelData) -> T,
    ): Resource<T> {
        // find returns null when nothing matches, and the run block then throws
        // NoSuchElementException with a decoded message, as in getInactivePayments.
        val endpoint = sharedApi
            .endpointPaths
            .find { it is OrgAPIRequests.CancelPayment }
            ?: run {
                val message = arrayOfNulls<Any>(1)
                decodeShifted(55, false, charArrayOf(), 239, 3, message)
                throw NoSuchElementException((message[0] as String).intern())
            }

        val url = URI(sharedApi.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headers = sharedApi.headerManager.getHeaders()

        val token = tokenProvider.getToken()
        val deviceType = deviceTypeProvider.getDeviceType()
        // The enum accessor is looked up by its encoded name
        val deviceTypeName = try {
            val methodName = arrayOfNulls<Any>(1)
            decipherPairs(4, charArrayOf(), methodName)
            Enum::class.java.getMethod(methodName[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The positional order must match PaymentLinksCancelBody: token, msisdn, device type name,
        // payment link id, short code, operator id.
        val body = PaymentLinksCancelBody(
            token,
            msisdn,
            deviceTypeName,
            paymentLinkId,
            shortCode,
            operatorId
        )

        val analyticsName = arrayOfNulls<Any>(1)
        decodeShifted(19, true, charArrayOf(), 248, 16, analyticsName)

        // cancelLinkList and cancelLinkResource both read paymentsListCancel's sibling field
        // paymentLinksCancel and its data.
        return NetworkLayer.NetworkExecutor<PaymentLinksCancelPayloadDTO>()
            .httpSpecification({ NetworkLayer.post(url, headers, body) }, { cancelLinkList(it) })
            .analyticsName((analyticsName[0] as String).intern())
            .run()
            .flatMap { payload -> cancelLinkResource(transformation, payload) }
    }

    /**
     * This companion state is static and shared by every PaymentsApi instance. The seeds and keys
     * feed the character decoding below.
     */
    // Helpers that turn a merchant-initiated payment confirmation into a response list
    // and wrap its data in a Resource.
    companion object {
        private var counterLow: Int = 0
        private var counterHigh: Int = 1
        private var callParity: Int = 0
        private var keyCharFirst: Char = '\u0000'
        private var keyCharSecond: Char = '\u0000'
        private var keyCharThird: Char = '\u0000'
        private var keyCharFourth: Char = '\u0000'
        private var callSeed: Int = 1
        /**
         * encodedChars, charKey and decodeSeed have no value at declaration and get one only in
         * the init block below.
         */
        private var encodedChars: CharArray
        private var charKey: Char
        private var decodeSeed: Int

        /**
         * Runs once when the companion is first loaded. runStaticInit is called before the three
         * assignments.
         */
        init {
            runStaticInit()
            encodedChars = charArrayOf('\u5228', '\u5210', '\u51d8', '\u523d', '\u522e', '\u5222', '\u5227',
                '\u51df', '\u522a', '\u5232', '\u522d', '\u523b', '\u5236', '\u5233', '\u5224', '\u5235', '\u51de',
                '\u51dc', '\u522f', '\u5230', '\u51d9', '\u5231', '\u5221', '\u5229', '\u522b', '\u5225', '\u5234',
                '\u5266', '\u51da', '\u5261', '\u5220', '\u51dd', '\u523f', '\u5219', '\u5226', '\u5223')
            charKey = '\u67da'
            decodeSeed = 1871920103
        }

        /**
         * Routes the packed arguments to one of three implementations, picked by a
         * mixed boolean-arithmetic selector computed from [x], [y] and [z].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>?, x: Int, y: Int, z: Int): Any? {
            // The selector combines linear terms with bitwise terms of x, y and z. With x=1, y=0,
            // z=0 it is -574+575 = 1, and with x=0, y=1, z=0 it is -574+1150-575 = 1. With x=1,
            // y=1, z=0 it is -1148+1150-575+575 = 2, and with all three zero it is 0.
            val notX = x.inv()
            val notZ = z.inv()
            val yAndNotZ = (y.inv() or z).inv()
            val selector = x * -574 + y * -574 + ((notX or notZ).inv() or yAndNotZ) * 1150 +
                    ((y or notZ).inv() or yAndNotZ) * -575 +
                    ((x or notZ).inv() or (notX or z).inv()) * 575
            // Any selector other than 1 or 2, such as the 0 from all-zero inputs, goes to
            // handleDefaultSelector.
            return if (selector != 1) {
                if (selector != 2) handleDefaultSelector(args) else handleSelectorTwo(args)
            } else {
                handleSelectorOne(args)
            }
        }
        /**
         * decodeStep and decodeTick are rolling counters, kept modulo 128, that decodeShifted
         * updates on every step. They live on between calls, so their values depend on every
         * earlier decode in the process.
         */
        private var decodeStep: Int = 0
        private var decodeTick: Int = 1
        private var sideIndex: Int = 0
        /**
         * seedA, seedB, keyC and keyD feed the rounds of decipherPairs. This class assigns them
         * only at their declarations.
         */
        private var seedA: Char = 0.toChar()
        private var seedB: Char = 0.toChar()
        private var keyC: Char = 0.toChar()
        private var keyD: Char = 0.toChar()
        private var notifyIndex: Int = 1
        private var encodedTable: CharArray? = null
        /**
         * keyE is the second argument of the per-character helper in decodeShifted.
         */
        private var keyE: Int = 0

        // Decodes the characters two at a time with 16 mixing rounds, each run through
        // reflectively loaded helpers, and stores the first `length` characters in result[0].
        @JvmStatic
        private fun decipherPairs(length: Int, encoded: CharArray?, result: Array<Any?>) {
            try {
                val cursor = CharCursor()
                // The output buffer has the encoded size, and only its first length characters
                // reach the result.
                val decoded = CharArray(encoded!!.size)
                cursor.index = 0
                val pair = CharArray(2)
                while (cursor.index < encoded.size) {
                    pair[0] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index + 1]
                    // sum starts at 58224 and drops by 40503 after each round, so after round 1 it
                    // is 17721 and after all 16 rounds it is 58224 - 648048 = -589824, with no Int
                    // overflow.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val second = pair[1]
                        val first = pair[0]
                        // Kotlin infix functions such as xor and shl bind more loosely than +, so
                        // this reads as (first + sum) xor ((first shl 4) + k). The seed term k is
                        // the seed XORed with a fixed 64-bit constant and cut to 16 bits by
                        // toInt().toChar().
                        val mixed = first.code + sum xor (first.code shl 4) + (seedB.code.toLong() xor 0xB19A12DD06432FF9uL.toLong()).toInt().toChar().code
                        val shifted = first.code ushr 5
                        val key = keyD
                        try {
                            val args = arrayOf<Any>(second.code, mixed, shifted, key.code)
                            // Method handles are cached in ReflectionCache.methodCache under a
                            // fixed Int key. The class lookup and getMethod run only on the first
                            // call, and both halves of a round share this key, so whichever half
                            // runs first fills the entry.
                            var mc = ReflectionCache.methodCache[-1348062641]
                            if (mc == null) {
                                val c = (9624 - TextUtils.indexOf("", "", 0)).toChar()
                                val indexOf = 46 - KeyEvent.keyCodeFromString("")
                                val minVolume = AudioTrack.getMinVolume()
                                val loadClass = ReflectionCache.loadClass(c, indexOf, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53857)
                                mc = (loadClass as Class<*>).getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1348062641] = mc
                            }
                            // pair[1] is replaced first, and the second half of the round reads
                            // that new value. Swapping the order of the two halves changes the
                            // result.
                            pair[1] = (mc as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val updated = pair[1]
                        val low = pair[0]
                        val mixedUpdated = updated.code + sum xor (updated.code shl 4) + (seedA.code.toLong() xor 0xB19A12DD06432FF9uL.toLong()).toInt().toChar().code
                        val shiftedUpdated = updated.code ushr 5
                        val keyUpdated = keyC
                        try {
                            val args = arrayOf<Any>(low.code, mixedUpdated, shiftedUpdated, keyUpdated.code)
                            var mc = ReflectionCache.methodCache[-1348062641]
                            if (mc == null) {
                                val absoluteGravity = 9624 + Gravity.getAbsoluteGravity(0, 0)
                                val fadingEdgeLength = 46 + (ViewConfiguration.getFadingEdgeLength() shr 16)
                                val maximumDrawingCacheSize = 53857 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val loadClass = ReflectionCache.loadClass(absoluteGravity.toChar(), fadingEdgeLength, maximumDrawingCacheSize)
                                mc = (loadClass as Class<*>).getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1348062641] = mc
                            }
                            // pair[0] is rebuilt from the old pair[0] and a mix of the new
                            // pair[1], so each round changes both characters.
                            pair[0] = (mc as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        sum -= 40503
                        ++round
                    }
                    // The finished pair is written back at the same two positions it was read
                    // from.
                    decoded[cursor.index] = pair[0]
                    decoded[cursor.index + 1] = pair[1]
                    try {
                        // The loop never increments cursor.index itself. The reflective "h" call
                        // receives the cursor twice and must move index forward, or the while loop
                        // never ends.
                        val args = arrayOf<Any>(cursor, cursor)
                        var mc = ReflectionCache.methodCache[1063528200]
                        if (mc == null) {
                            val windowTouchSlop = ViewConfiguration.getWindowTouchSlop()
                            val slopChar: Char = (windowTouchSlop shr 8).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val packedOffset: Int = 71 - packedPositionForChild.compareTo(0L)
                            val mirrorOffset: Int = AndroidCharacter.getMirror('0').code + 92671
                            val loadClass = ReflectionCache.loadClass(slopChar, packedOffset, mirrorOffset)
                            mc = (loadClass as Class<*>).getMethod("h", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1063528200] = mc
                        }
                        (mc as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length characters; a length longer than the buffer makes
                // this String constructor throw.
                result[0] = String(decoded, 0, length)
            } catch (e: Throwable) {
                // rethrow returns its argument unchanged, so the original throwable, checked or
                // not, leaves this method as it was caught.
                throw rethrow<RuntimeException>(e)
            }
        }

        // Decodes by adding an offset to each character and running it through a reflective
        // helper, then optionally rotates by `rotation` and reverses the result.
        @JvmStatic
        private fun decodeShifted(length: Int, reverse: Boolean, encoded: CharArray?, offset: Int, rotation: Int, result: Array<Any?>) {
            try {
                2 % 2
                // The ShiftCursor carries the position, the current encoded character and, later,
                // the rotation count between this method and the reflective helpers.
                val cursor = ShiftCursor()
                var decoded = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Updates the shared counters; these expression results are not used further
                    // in this step.
                    val step = decodeStep + 119
                    decodeTick = step % 128
                    step % 2
                    cursor.current = encoded!![cursor.index]
                    // Each output character is the encoded character's code plus offset, truncated
                    // to 16 bits by toChar. For example, offset 10 and code 65 give code 75 before
                    // the helper call below.
                    decoded[cursor.index] = (offset + cursor.current.code).toChar()
                    val position = cursor.index
                    val value = decoded[position]
                    val key = keyE
                    try {
                        // The reflective "s" helper receives the shifted code and keyE and returns
                        // the final character for this position.
                        val args = arrayOf<Any>(value.code, key)
                        var mc = ReflectionCache.methodCache[-376865785]
                        if (mc == null) {
                            val scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration()
                            val fadeChar = (scrollBarFadeDuration shr 16).toChar()
                            val resolveSize = View.resolveSize(0, 0)
                            val sizeOffset: Int = 81 + resolveSize
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val packedOffset: Int = 44106 + packedPositionForChild.compareTo(0L)
                            val loadClass = ReflectionCache.loadClass(fadeChar, sizeOffset, packedOffset)
                            mc = (loadClass as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-376865785] = mc
                        }
                        decoded[position] = (mc as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        // Like decipherPairs, this loop relies on the reflective "u" helper to
                        // advance cursor.index.
                        val args = arrayOf<Any>(cursor, cursor)
                        var mc = ReflectionCache.methodCache[-116375402]
                        if (mc == null) {
                            val absoluteGravity = 50705 - Gravity.getAbsoluteGravity(0, 0)
                            val indexOf = 75 - TextUtils.indexOf("", '0', 0, 0)
                            val packedType: Int = 62133 - ExpandableListView.getPackedPositionType(0L)
                            val loadClass = ReflectionCache.loadClass(absoluteGravity.toChar(), indexOf, packedType)
                            mc = (loadClass as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-116375402] = mc
                        }
                        (mc as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val tick = decodeTick + 91
                    decodeStep = tick % 128
                    tick % 2
                }
                // Rotates left by rotation places. For example, length 5 with rotation 2 turns
                // "abcde" into "cdeab": the first two characters move to the end. A rotation above
                // length makes the copies throw.
                if (rotation > 0) {
                    cursor.shift = rotation
                    val buffer = CharArray(length)
                    System.arraycopy(decoded, 0, buffer, 0, length)
                    System.arraycopy(buffer, 0, decoded, length - cursor.shift, cursor.shift)
                    System.arraycopy(buffer, cursor.shift, decoded, 0, length - cursor.shift)
                    val tick = decodeTick + 81
                    decodeStep = tick % 128
                    tick % 2
                }
                // Reversal runs after rotation, so a rotated-then-reversed buffer differs from a
                // reversed-then-rotated one.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        if (cursor.index >= length) {
                            val exitStep = decodeStep + 103
                            decodeTick = exitStep % 128
                            exitStep % 2
                            decoded = reversed
                            break
                        }
                        val step = decodeStep + 43
                        // The parity of this counter step picks which branch writes the current
                        // character.
                        decodeTick = step % 128
                        if (step % 2 == 0) {
                            reversed[cursor.index] = decoded[length - cursor.index]
                            try {
                                val args = arrayOf<Any>(cursor, cursor)
                                var mc = ReflectionCache.methodCache[-116375402]
                                if (mc == null) {
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val clockChar: Char = (elapsedRealtime.compareTo(0L) + 50704).toChar()
                                    val metaStateMask = 75 - KeyEvent.getModifierMetaStateMask().toByte()
                                    val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                                    val loadClass = ReflectionCache.loadClass(clockChar, metaStateMask, fadeShift + 62133)
                                    mc = (loadClass as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[-116375402] = mc
                                }
                                (mc as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            continue
                        }
                        // Writes character length-1-index into position index, so "abc" becomes
                        // "cba".
                        reversed[cursor.index] = decoded[length - cursor.index - 1]
                        try {
                            val args = arrayOf<Any>(cursor, cursor)
                            var mc = ReflectionCache.methodCache[-116375402]
                            if (mc == null) {
                                val gid = android.os.Process.getGidForName("")
                                val gidOffset: Int = 75 - gid
                                val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                                val gravityOffset: Int = absoluteGravity + 62133
                                val loadClass = ReflectionCache.loadClass((AndroidCharacter.getMirror('0').code + 50657).toChar(), gidOffset, gravityOffset)
                                mc = (loadClass as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-116375402] = mc
                            }
                            (mc as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The whole buffer becomes the result, so its size is always length.
                result[0] = String(decoded)
            } catch (e: Throwable) {
                throw rethrow<RuntimeException>(e)
            }
        }

        /**
         * Wraps paymentsListDto in a one-element list for the v2 executor and advances sideIndex
         * on the way. The list element is null when the payload has no paymentsListDto.
         */
        @JvmStatic
        fun listV2List(payload: PaymentsListPayloadDtoV2): ArrayList<BaseResponseDTO?> {
            2 % 2
            val step = notifyIndex + 35
            sideIndex = step % 128
            step % 2
            val list = arrayListOf<BaseResponseDTO?>(payload.paymentsListDto)
            val tick = notifyIndex + 123
            sideIndex = tick % 128
            tick % 2
            return list
        }

        // Maps the payments data of the response with the given function, or returns a
        // generic network error when the response carries no data.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun toPaymentsResource(args: Array<Any?>): Any {
            // The packed arguments hold the mapper at index 0 and the payload at index 1.
            // listV2Resource builds the array in that order, and the unchecked cast relies on it.
            val function = args[0] as Function1<PaymentsListPayloadDtoV2.PaymentsDataDto, Any?>
            val payload = args[1] as PaymentsListPayloadDtoV2?
            2 % 2
            val step = sideIndex + 79
            notifyIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The mapper runs only when payload, paymentsListDto and data are all non-null, and
            // the result is wrapped in Resource.success.
            val resource = payload?.paymentsListDto?.data?.let { data ->
                val tick = sideIndex + 11
                notifyIndex = tick % 128
                tick % 2
                Resource.success(function.invoke(data))
            }
            // A missing link in that chain yields ErrorType.Network.Generic.
            return resource ?: Resource.error<Any?>(ErrorType.Network.Generic())
        }
        /**
         * Both branches return a one-element list holding paymentsListDto. The counter parity only
         * picks how the list is built.
         */
        @JvmStatic
        fun listV2Item(payload: PaymentsListPayloadDtoV2): ArrayList<BaseResponseDTO?> {
            var s = 2 % 2
            val step = notifyCounter + 99
            notificationCounter = step % 128
            return if (step % 2 != 0) {
                val dtos = arrayOfNulls<BaseResponseDTO>(1)
                dtos[0] = payload.paymentsListDto
                arrayListOf(*dtos)
            } else {
                arrayListOf<BaseResponseDTO?>(payload.paymentsListDto)
            }
        }

        // Decodes a digraph-substituted string into out[0], using the masked alphabet and the key width.
        private fun decode(chars: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
            // CipherState carries the current pair index, the two characters, and the rows and
            // columns that the reflective helpers fill in.
            val state = CipherState()
            var alphabet = decodeAlphabet
            // When decodeAlphabet is set, each of its characters is first passed through the
            // reflective "v" helper into a fresh array, so the stored table is never changed.
            if (alphabet != null) {
                val size = alphabet.size
                val unmasked = CharArray(size)
                for (index in 0 until size) {
                    val c = alphabet[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = DynamicClasses.methodCache.get(-1045268735)
                        if (method == null) {
                            method = (DynamicClasses.loadClass(
                                Color.argb(0, 0, 0, 0).toChar(),
                                View.MeasureSpec.getMode(0) + 96,
                                91472 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmasked[index] = charValue
                }
                alphabet = unmasked
            }
            // The grid width is decodeKey passed through the same "v" helper, and its code is used
            // as the number of columns.
            val key = decodeKey
            val width = try {
                val args = arrayOf<Any?>(key.code)
                var method = DynamicClasses.methodCache.get(-1045268735)
                if (method == null) {
                    method = (DynamicClasses.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        96 - TextUtils.indexOf("", ""),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 91472
                    ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache.put(-1045268735, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one character outside the pairs, which is only offset-shifted.
            // For example, length 5 gives pairEnd 4: position 4 is shifted alone, and pairs (0,1)
            // and (2,3) go through the grid.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                val pairStep = RequestMethodValue + 49
                RequestMethodKey = pairStep % 128
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Identical pair characters skip the grid and are only offset-shifted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val firstLookup = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            // The reflective "w" helper receives the state and the width several
                            // times and returns a column value that picks the case below.
                            var method = DynamicClasses.methodCache.get(-1449363889)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (DynamicClasses.loadClass(
                                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 103,
                                    ExpandableListView.getPackedPositionChild(0L) + 90302
                                ) as Class<*>).getMethod(
                                    "w", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                DynamicClasses.methodCache.put(-1449363889, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value equals secondColumn, the first character's index
                        // comes from the "x" helper, and the second is looked up at secondRow *
                        // width + secondColumn.
                        if (firstLookup == state.secondColumn) {
                            val columnStep = RequestMethodValue + 17
                            RequestMethodKey = columnStep % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = DynamicClasses.methodCache.get(-2055468986)
                                if (method == null) {
                                    val c = (54146 - TextUtils.lastIndexOf("", '0')).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = (DynamicClasses.loadClass(
                                        c,
                                        104 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 125897
                                    ) as Class<*>).getMethod(
                                        "x", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DynamicClasses.methodCache.put(-2055468986, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = RequestMethodValue + 63
                            RequestMethodKey = rowStep % 128
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows. With
                            // width 5, first at row 1, column 3 and second at row 2, column 0, the
                            // indices are 1*5+0 = 5 and 2*5+3 = 13.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, paired or not, is XORed with the same fixed 16-bit mask as
            // the last step.
            for (i in 0 until length) {
                val maskStep = RequestMethodKey + 99
                RequestMethodValue = maskStep % 128
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            val decoded = String(result)
            val step = RequestMethodValue + 61
            RequestMethodKey = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The decoded text is stored in out[0] for the caller to cast and intern.
            out[0] = decoded
        }

        /**
         * Gives Resource.success of the transformed data when payload, paymentsListDto and data
         * are all present, and the generic network error otherwise; both v2 list requests use it
         * for their final mapping.
         */
        @JvmStatic
        fun <T> listV2ResourceWith(
            transform: (PaymentsListPayloadDtoV2.PaymentsDataDto) -> T,
            payload: PaymentsListPayloadDtoV2?,
        ): Resource<T> {
            val step = notificationCounter + 15
            notifyCounter = step % 128
            val data = payload?.paymentsListDto?.data
            if (data != null) {
                val branch = notificationCounter + 113
                notifyCounter = branch % 128
                if (branch % 2 == 0) {
                    Resource.success(transform(data))
                    throw NullPointerException()
                }
                return Resource.success(transform(data))
            }
            return Resource.error(ErrorType.Network.Generic())
        }

        /**
         * RequestMethodKey and RequestMethodValue are the rolling counters of decode.
         * notificationCounter and notifyCounter belong to listV2Item and listV2ResourceWith.
         */
        private var RequestMethodKey: Int = 0
        private var RequestMethodValue: Int = 1
        private var notificationCounter: Int = 0
        private var auxiliaryKey: Char = '\u0000'
        private var notifyCounter: Int = 1
        /**
         * decodeAlphabet and decodeKey are the grid and the width source that decode reads. This
         * class assigns them only at their declarations.
         */
        private var decodeAlphabet: CharArray? = null
        private var decodeKey: Char = '\u0000'
        private var auxiliaryValue: Int = 0
        /**
         * Lists the single mipConfirmationResponse part of a merchant-initiated confirmation
         * answer, keeping it as a null element when absent.
         */
        private val toResponseList: (CreateMerchantInitiatedPaymentConfirmationPayloadDto) -> ArrayList<BaseResponseDTO?> =
            { payload ->
                arrayListOf<BaseResponseDTO?>(payload.mipConfirmationResponse)
            }

        // Falls back to the resource's error, or a generic network error, when the payload has no data.
        private val unwrap: (
            Resource<*>,
            (CreateMerchantInitiatedPaymentConfirmationData) -> Any?,
            CreateMerchantInitiatedPaymentConfirmationPayloadDto?,
        ) -> Any? =
            { functionHolder, transform, data ->
                with(functionHolder) {
                    // Inside with, errorType is read from the Resource passed as functionHolder.
                    // So a failed call's own error type is kept, and Generic is used only when
                    // that errorType is null.
                    data?.mipConfirmationResponse?.data?.let { result ->
                        Resource.success(transform(result))
                    } ?: Resource.error(errorType ?: ErrorType.Network.Generic())
                }
            }

        // Fills the decoder keys above from the obfuscation runtime's key table. That table is not
        // in the source, so nothing is filled: the keys keep their declared values and each decode
        // stops at the runtime's hidden classes. It must not throw, as it runs while the class loads.
        @JvmStatic
        private fun runStaticInit() {
        }

        // The three targets of dispatch are classes of the obfuscation runtime, not in the source.
        @JvmStatic
        private fun handleDefaultSelector(args: Array<Any?>?): Any? =
            throw RuntimeStandIn.hiddenClass("PaymentsApi.handleDefaultSelector", args?.size ?: 0)

        /**
         * Like handleDefaultSelector, this throws what RuntimeStandIn.hiddenClass returns for its
         * own name and the argument count, which is 0 for null args.
         */
        @JvmStatic
        private fun handleSelectorOne(args: Array<Any?>?): Any? =
            throw RuntimeStandIn.hiddenClass("PaymentsApi.handleSelectorOne", args?.size ?: 0)

        /**
         * Reached from dispatch when the selector is 2, for example with x=1, y=1, z=0. It throws
         * in the same way as the other two targets.
         */
        @JvmStatic
        private fun handleSelectorTwo(args: Array<Any?>?): Any? =
            throw RuntimeStandIn.hiddenClass("PaymentsApi.handleSelectorTwo", args?.size ?: 0)

        // Hands the throwable on unchanged, so a checked exception leaves as it came.
        @Suppress("UNUSED_PARAMETER", "FINAL_UPPER_BOUND")
        private fun <T : Throwable> rethrow(e: Throwable): Throwable = e

        /** The single operation result of the active/inactive payments answer (v1). */
        @JvmStatic
        fun listLinks(payload: PaymentsListPayloadDto): ArrayList<BaseResponseDTO?> =
            arrayListOf(payload.paymentsListDto)

        /** Same as [listLinks]; the inactive payments request names it so. */
        @JvmStatic
        fun listLinksAll(payload: PaymentsListPayloadDto): ArrayList<BaseResponseDTO?> = listLinks(payload)

        /** The answer's data mapped by [transform], or the generic network error when it has none. */
        private fun <D, T> dataResource(data: D?, transform: (D) -> T): Resource<T> =
            data?.let { Resource.success(transform(it)) } ?: Resource.error(ErrorType.Network.Generic())

        /** Maps the payments data of a v1 answer, or gives the generic network error without data. */
        @JvmStatic
        fun <T> listResultFor(
            transform: (PaymentsListPayloadDto.PaymentsDataDto) -> T,
            payload: PaymentsListPayloadDto?,
        ): Resource<T> = dataResource(payload?.paymentsListDto?.data, transform)

        /** Same as [listResultFor]; the inactive payments request names it so. */
        @JvmStatic
        fun <T> listResource(
            transform: (PaymentsListPayloadDto.PaymentsDataDto) -> T,
            payload: PaymentsListPayloadDto?,
        ): Resource<T> = listResultFor(transform, payload)

        /** The packed-argument form of the v2 mapping: mapper first, then the answer. */
        @JvmStatic
        fun listV2Resource(transform: (PaymentsListPayloadDtoV2.PaymentsDataDto) -> Any?, payload: PaymentsListPayloadDtoV2?): Any =
            toPaymentsResource(arrayOf(transform, payload))

        /** The single operation result of the create payment answer. */
        @JvmStatic
        fun createList(payload: CreatePaymentPayloadDto): ArrayList<BaseResponseDTO?> =
            arrayListOf(payload.createPaymentResponse)

        /** Maps the created payment, or gives the generic network error without data. */
        @JvmStatic
        fun <T> createResource(
            transform: (CreatePaymentPayloadDto.CreatePaymentDto) -> T,
            payload: CreatePaymentPayloadDto?,
        ): Resource<T> = dataResource(payload?.createPaymentResponse?.data, transform)

        /** The single operation result of the cancel payment answer. */
        @JvmStatic
        fun cancelList(payload: PaymentCancelPayloadDTO): ArrayList<BaseResponseDTO?> =
            arrayListOf(payload.paymentLinkCancelPayload)

        /** Maps the cancelled payment, or gives the generic network error without data. */
        @JvmStatic
        fun <T> cancelResource(
            transform: (PaymentCancelPayloadDTO.PaymentCancelData) -> T,
            payload: PaymentCancelPayloadDTO?,
        ): Resource<T> = dataResource(payload?.paymentLinkCancelPayload?.data, transform)

        /** The single operation result of the cancel payment link answer. */
        @JvmStatic
        fun cancelLinkList(payload: PaymentLinksCancelPayloadDTO): ArrayList<BaseResponseDTO?> =
            arrayListOf(payload.paymentLinksCancel)

        /** Maps the cancelled payment link, or gives the generic network error without data. */
        @JvmStatic
        fun <T> cancelLinkResource(
            transform: (PaymentLinksCancelPayloadDTO.PaymentLinkCancelData) -> T,
            payload: PaymentLinksCancelPayloadDTO?,
        ): Resource<T> = dataResource(payload?.paymentLinksCancel?.data, transform)

        /** The single operation result of the merchant initiated payment answer. */
        @JvmStatic
        fun confirmationList(payload: CreateMerchantInitiatedPaymentConfirmationPayloadDto): ArrayList<BaseResponseDTO?> =
            toResponseList(payload)

        /** Maps the confirmation data, or gives the request's error (generic when it has none). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> confirmationResource(
            resource: Resource<*>,
            transform: (CreateMerchantInitiatedPaymentConfirmationData) -> T,
            payload: CreateMerchantInitiatedPaymentConfirmationPayloadDto?,
        ): Resource<T> = unwrap(resource, transform, payload) as Resource<T>
    }
}
