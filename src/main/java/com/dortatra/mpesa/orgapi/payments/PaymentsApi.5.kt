package com.dortatra.mpesa.orgapi.payments

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentLinksListBody
import java.net.URI
import kotlin.text.replace

class PaymentsApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IPaymentsApi {
    override suspend fun <T> getInactivePaymentsV2(
        shortCode: String,
        operatorId: String,
        msisdn: String?,
        page: Int?,
        pageSize: Int,
        updatedAt: String,
        transformation: (PaymentsListPayloadDtoV2.PaymentsDataDto) -> T
    ): Resource<T> {
        val request = sharedApi.endpointPaths.first { it is OrgAPIRequests.InactivePayments }

        // The endpoint path carries an encoded placeholder that is swapped for an encoded value
        val placeholderHolder = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 83.toByte(), 12, placeholderHolder)
        val pathPlaceholder = (placeholderHolder[0] as String).intern()
        val replacementHolder = arrayOfNulls<Any>(1)
        decodeShiftedChars(2, true, charArrayOf('\uffde', '"'), 227, 2, replacementHolder)
        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(
            request.path.replace(oldValue = pathPlaceholder, newValue = (replacementHolder[0] as String).intern())
        )
        val headers = sharedApi.headerManager.getHeaders()
        val token = tokenProvider.getToken()

        val deviceType = deviceTypeProvider.getDeviceType()
        // The device type value is read through an Enum method looked up by an encoded name
        val deviceTypeName = try {
            val methodNameHolder = arrayOfNulls<Any>(1)
            decodeCharsToString(4, charArrayOf(), methodNameHolder)
            Enum::class.java.getMethod(methodNameHolder[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val body = PaymentLinksListBody(
            accessToken = token,
            phoneNumber = msisdn,
            deviceType = deviceTypeName,
            orgShortCode = shortCode,
            operatorID = operatorId
        )
        val executor = NetworkLayer.NetworkExecutor<PaymentsListPayloadDtoV2.PaymentsDataDto>()
            .httpSpecification(
                { NetworkLayer.post(uri, headers, page, pageSize, updatedAt, body) },
                { response -> response.getPayload<PaymentsListPayloadDtoV2.PaymentsDataDto>() }
            )
        val analyticsNameHolder = arrayOfNulls<Any>(1)
        decodeShiftedChars(17, true, charArrayOf(), 250, 13, analyticsNameHolder)
        return executor.analyticsName((analyticsNameHolder[0] as String).intern())
            .run()
            .flatMap { transformation(it) }
    }
}
