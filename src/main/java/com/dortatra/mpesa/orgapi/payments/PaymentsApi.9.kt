package com.dortatra.mpesa.orgapi.payments

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.payments.cancellink.PaymentLinksCancelBody
import com.dortatra.mpesa.orgapi.payments.cancellink.PaymentLinksCancelPayloadDTO
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import java.net.URI
import java.util.NoSuchElementException

internal class PaymentsApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IPaymentsApi {

    override suspend fun <T : Any> cancelPaymentLink(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        paymentLinkId: String,
        transformation: (PaymentLinksCancelPayloadDTO.PaymentLinkCancelData) -> T,
    ): Resource<T> {
        val endpoint = sharedApi
            .endpointPaths
            .find { it is OrgAPIRequests.CancelPayment }
            ?: run {
                val message = arrayOfNulls<Any>(1)
                decodeShiftedChars(55, false, charArrayOf(), 239, 3, message)
                throw NoSuchElementException((message[0] as String).intern())
            }

        val url = URI(sharedApi.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headers = sharedApi.headerManager.getHeaders()

        val token = tokenProvider.getToken()
        val deviceType = deviceTypeProvider.deviceType
        // The enum accessor is looked up by its encoded name
        val deviceTypeName = try {
            val methodName = arrayOfNulls<Any>(1)
            decodeCharsToString(4, charArrayOf(), methodName)
            Enum::class.java.getMethod(methodName[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val body = PaymentLinksCancelBody(
            token,
            msisdn,
            deviceTypeName,
            paymentLinkId,
            shortCode,
            operatorId
        )

        val analyticsName = arrayOfNulls<Any>(1)
        decodeShiftedChars(19, true, charArrayOf(), 248, 16, analyticsName)

        return NetworkLayer.NetworkExecutor<PaymentLinksCancelPayloadDTO>()
            .httpSpecification({ NetworkLayer.post(url, headers, body) }, { })
            .analyticsName((analyticsName[0] as String).intern())
            .run()
            .flatMap { payload -> Resource.Success(transformation(payload.data)) }
    }
}
