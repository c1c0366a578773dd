/*
 * Turns SMS protocol messages into the app's Resource results and builds the outgoing operation
 * request. parseMessageResponse accepts only a StartOperationResponse. A failed one becomes a
 * generic network error carrying its result code. A successful one is routed by the type of its
 * responseData to createCustomerDetails or createPayByMpesaDetails, and any other message becomes
 * a generic SMS error. The shared networkLogger is optional mutable state, and while it is null
 * every debug log call is skipped.
 */
package com.dortatra.mpesa.sharedapi.sms

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLogger
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.CustomerDetailsDTO
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierDto
import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.OperationRequestData
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.StartOperationRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.CustomerKYCResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.OperationResponseData
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.PayByMpesaResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.StartOperationResponse

internal object SmsParser {
    var networkLogger: NetworkLogger? = null

    /**
     * T is chosen by the caller and is not checked against the branch taken. A CustomerKYCResponse
     * yields Resource<CustomerDetailsDTO> and a PayByMpesaResponse yields
     * Resource<PayByMpesaIdentifierDto>, each cast to Resource<T>.
     */
    fun <T: GlobalResponseDTO> parseMessageResponse(
        message: BaseMessage
    ): Resource<T> {
        return when(message) {
            is StartOperationResponse -> {
                // The success flag is checked before responseData is looked at, so a failed
                // response is reported by its resultCode alone.
                if (!message.isSuccessful) {
                    Resource.error(
                        ErrorType.Network.Generic(
                            mappedCode = message.resultCode
                        )
                    )
                } else {
                    when (message.responseData) {
                        is CustomerKYCResponse -> createCustomerDetails(
                            customerKYCResponse = message
                        ) as Resource<T>

                        is PayByMpesaResponse -> createPayByMpesaDetails(message) as Resource<T>

                        else -> {
                            networkLogger?.d("Message is not supported within StartOperationResponse")
                            Resource.error(ErrorType.Sms.Generic)
                        }
                    }
                }
            }

            else -> {
                networkLogger?.d("Message is not supported")
                Resource.error(ErrorType.Sms.Generic)
            }
        }
    }

    /**
     * msisdn is copied onto the request only when it is non-null, so a null leaves whatever value
     * StartOperationRequest holds by default. Both inquiry flags default to false.
     */
    fun createSmsRequest(
        operationData: OperationRequestData,
        msisdn: String?,
        doNameResolution: Boolean = false,
        doCharges: Boolean = false
    ): StartOperationRequest {
        return StartOperationRequest().apply {
            setNameResolutionInquiry(doNameResolution)
            setChargesInquiry(doCharges)
            this.requestData = operationData
            if (msisdn != null)
                this.msisdn = msisdn
        }
    }

    fun createCustomerDetails(
        customerKYCResponse: StartOperationResponse
    ): Resource<CustomerDetailsDTO> {
        return CustomerDetailsDTO().apply {
            // The cast assumes responseData is a CustomerKYCResponse, which parseMessageResponse
            // checks before calling. Any other type would throw ClassCastException here.
            val data = customerKYCResponse.responseData as CustomerKYCResponse
            this.customerDetailsResponse =
                CustomerDetailsDTO.CustomerDetailsInfoDTO().apply {
                    // Missing names become empty strings. accountType and accountStatus are always
                    // REGISTERED and ACTIVE, whatever the response holds.
                    this.data = CustomerDetailsDTO.CustomerDetailsInfoData(
                        firstName = data.firstName ?: "",
                        lastName = data.lastName ?: "",
                        accountType = "REGISTERED",
                        accountStatus = "ACTIVE"
                    )
                }
        }.let {
            networkLogger?.d("Received and parsed SMS data=$it")
            Resource.success(it)
        }
    }

    fun createPayByMpesaDetails(
        payByMpesaResponse: StartOperationResponse
    ): Resource<PayByMpesaIdentifierDto> {
        // As in createCustomerDetails, responseData must be a PayByMpesaResponse, or this cast
        // throws.
        val data = payByMpesaResponse.responseData as PayByMpesaResponse
        // The raw identifierType is mapped through PayByMpesaIdentifierType.from and logged. It is
        // then nested three levels deep into the DTO before being wrapped as a success.
        return data.identifierType.let {
            PayByMpesaIdentifierType.from(it).also { parsed ->
                networkLogger?.d("Received and parsed SMS data=$parsed")
            }
        }.let {
            PayByMpesaIdentifierDto(
                payByMpesaIdentifierContent = PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse(
                    PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse.PayByMpesaIdentifierData(
                        identifierType = it
                    )
                )
            )
        }.let {
            Resource.success(it)
        }
    }
}
