package com.dortatra.mpesa.orgapi.payments

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentLinksListBody
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto
import java.net.URI

internal class PaymentsApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IPaymentsApi {

    override suspend fun <T> getActivePayments(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        transformation: (payments: PaymentsListPayloadDto.PaymentsDataDto) -> T,
    ): Resource<T> {
        val endpoint = sharedApi
            .getEndpointPaths()
            .first { it is OrgAPIRequests.ActivePayments }
        // The path segment to swap and its substitute are stored encoded.
        val targetHolder = arrayOfNulls<Any>(1)
        a(charArrayOf(), 83.toByte(), 12, targetHolder)
        val replacementHolder = arrayOfNulls<Any>(1)
        c(2, true, charArrayOf('#', '\uffde'), 226, 1, replacementHolder)
        val uri = URI(sharedApi.gatewayBaseEndpoint()).resolve(
            endpoint.getPath().replace(
                (targetHolder[0] as String).intern(),
                (replacementHolder[0] as String).intern(),
            )
        )
        val headers = sharedApi.getHeaderManager().getHeaders()
        val token = tokenProvider.getToken()
        val deviceType = deviceTypeProvider.getDeviceType()
        // Reads the device type through an Enum accessor whose name is stored encoded.
        val deviceName = try {
            val methodNameHolder = arrayOfNulls<Any>(1)
            b(4, charArrayOf(), methodNameHolder)
            Enum::class.java.getMethod(methodNameHolder[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = PaymentLinksListBody(
            requestId = token,
            msisdn = msisdn,
            deviceId = deviceName,
            shortCode = shortCode,
            operatorCode = operatorId,
        )

        val analyticsNameHolder = arrayOfNulls<Any>(1)
        a(charArrayOf(), 60.toByte(), 15, analyticsNameHolder)

        return NetworkLayer.NetworkExecutor<PaymentsListPayloadDto>()
            .httpSpecification({
                NetworkLayer.HTTPSpec(
                    address = uri,
                    method = POST,
                    headers = headers,
                    body = body,
                )
            }) { response ->
                response.body<PaymentsListPayloadDto>()
            }.analyticsName((analyticsNameHolder[0] as String).intern())
            .run()
            .flatMap {
                onSuccess(it.use(transformation))
            }
    }
}
