package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionTypeToHakikishaOperationIdMapper
import com.dortatra.mpesa.commons.model.hakikisha.KycRequestNameResolution
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.sharedapi.models.customerkyc.Customer
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.CustomerDetailsDTO
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.KnowYourCustomerDetailsBody
import com.dortatra.mpesa.sharedapi.models.customerkyc.info.CustomerKycDTO
import com.dortatra.mpesa.sharedapi.models.customerkyc.info.KnowYourCustomerBody
import com.dortatra.mpesa.sharedapi.sms.SmsParser
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.CustomerKYCRequest
import java.net.URI
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

abstract class SharedApiLayer {

    companion object {
        private const val DEFAULT_API_TIMEOUT_MS = 20000L
    }

    suspend fun <T> fetchCustomerDetails(
        receiverMsisdn: String,
        smsChannelEnabled: Boolean,
        includeKyc: Boolean,
        transformation: (CustomerDetailsDTO) -> T?
    ): Resource<T> {
        val correlationId = try {
            withTimeout(DEFAULT_API_TIMEOUT_MS) { UuidHelper.randomUUIDString }
         } catch (error: TimeoutCancellationException) {
            return Resource.error(ErrorType.Network.Generic())
        }

        val endpoint = api.endpointPaths.first { endpoint ->
            endpoint is APIRequest.CustomerDetails
        }

        val url = URI(api.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headers = api.headerManager.getHeaders()
        // The device type's string form is read through an encoded method name
        val deviceType = try {
            val methodName = arrayOfNulls<Any>(1)
            decryptString(
                MotionEvent.axisFromString("") + 5,
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 11).toByte(),
                charArrayOf(),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(deviceTypeProvider.getDeviceType()) as String
        } catch (error: Throwable) {
            throw error.cause ?: error
        }
        val body = KnowYourCustomerDetailsBody(
            correlationId = correlationId,
            deviceType = deviceType,
            customerToLookUp = Customer(phoneNumber = receiverMsisdn)
        )

        val smsRequest = SmsParser.createSmsRequest(CustomerKYCRequest(), receiverMsisdn)

        return NetworkLayer.NetworkExecutor<CustomerDetailsDTO>()
            .httpSpecification(
                { NetworkLayer.post(url, headers, body, includeKyc) },
                { error -> kycDetailsErrorMapper(error) }
            )
            .smsSpecification(smsRequest) { smsResponse -> smsDetailsMapper(smsResponse) }
            .analyticsName("fetch_customer_kyc_details")
            .run(type = getRequestChannel(smsChannelEnabled, false))
            .flatMap { it.internalTransform(transformation) }
    }

    suspend fun fetchCustomerKyc(
        receiverMsisdn: String,
        ownerMsisdn: String,
        transactionType: ITransactionType,
        hakikishaEnabled: Boolean,
        countryCode: String? = null,
        correlationId: String,
        userJourney: String,
        transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper
    ): Resource<CustomerKycDTO.CustomerKycInfoData> {
        val endpoint = api.endpointPaths.first { endpoint ->
            endpoint is APIRequest.CustomerKyc
        }

        val url = URI(api.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headersWithCorrelationId = api.getHeadersWithCorrelationId(correlationId, userJourney)
        val pushToken = PushMessageManager.getToken().data ?: ""
        val nameResolution = KycRequestNameResolution(
            ownerMsisdn,
            transactionTypeToHakikishaOperationIdMapper.invoke(transactionType)
        )
        // The device type's string form is read through an encoded method name
        val deviceType = try {
            val methodName = arrayOfNulls<Any>(1)
            decryptString(
                4 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (Color.green(0) + 11).toByte(),
                charArrayOf(),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(deviceTypeProvider.getDeviceType()) as String
        } catch (error: Throwable) {
            throw error.cause ?: error
        }
        val customer = Customer(receiverMsisdn, countryCode)
        // Name resolution is only sent when Hakikisha is enabled
        val body = KnowYourCustomerBody(
            pushToken,
            deviceType,
            customer,
            if (hakikishaEnabled) nameResolution else null
        ).applySessionToken(api.sessionToken()) as KnowYourCustomerBody

        return NetworkLayer.NetworkExecutor<CustomerKycDTO>()
            .httpSpecification(
                { NetworkLayer.post(url, headersWithCorrelationId, body) },
                { error -> kycErrorMapper(error) }
            )
            .analyticsName("fetch_customer_kyc")
            .run()
            .updateSessionToken(api as ISessionApi)
            .flatMap { customerKyc -> Resource.success(customerKyc.data) }
    }
}
