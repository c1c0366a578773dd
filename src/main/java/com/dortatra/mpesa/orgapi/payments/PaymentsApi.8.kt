package com.dortatra.mpesa.orgapi.payments

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentConfirmationPayloadDto.CreateMerchantInitiatedPaymentConfirmationData

class PaymentsApi(
    private val tokenProvider: TokenProvider,
) : IPaymentsApi {
    // Helpers that turn a merchant-initiated payment confirmation into a response list
    // and wrap its data in a Resource.
    companion object {
        /**
         * The list always has exactly one element, which is null when the payload has no
         * confirmation response.
         */
        private val toResponseList: (CreateMerchantInitiatedPaymentConfirmationPayloadDto) -> ArrayList<BaseResponseDTO?> =
            { payload ->
                arrayListOf<BaseResponseDTO?>(payload.mipConfirmationResponse)
            }

        // Falls back to the resource's error, or a generic network error, when the payload has no data.
        private val unwrap: (
            Resource,
            (CreateMerchantInitiatedPaymentConfirmationData) -> Any?,
            CreateMerchantInitiatedPaymentConfirmationPayloadDto?,
        ) -> Any? =
            { functionHolder, transform, data ->
                with(functionHolder) {
                    // Success needs the payload, its confirmation response and that response's
                    // data all non-null. A null returned by transform is still wrapped as success.
                    // Inside the with block, errorType is read from the Resource argument.
                    data?.mipConfirmationResponse?.data?.let { result ->
                        Resource.success(transform(result))
                    } ?: Resource.error(errorType ?: ErrorType.Network.Generic())
                }
            }
    }
}
