package com.dortatra.mpesa.orgapi.payments

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentBody
import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentConfirmationPayloadDto
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider

import java.net.URI

internal class PaymentsApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IPaymentsApi {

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
        decodeString(46, true, charArrayOf(), 248, 5, analyticsName)

        return NetworkLayer.NetworkExecutor<CreateMerchantInitiatedPaymentConfirmationPayloadDto>()
            .httpSpecification(
                {
                    APIRequest.createMerchantInitiatedPayment(
                        gatewayUrl,
                        headers,
                        createMerchantInitiatedPaymentRequestBody,
                    )
                },
                { it },
            ).analyticsName((analyticsName[0] as String).intern())
            .run()
            .flatMap { response ->
                Resource.Success(transformation(response.data))
            }
    }
}
