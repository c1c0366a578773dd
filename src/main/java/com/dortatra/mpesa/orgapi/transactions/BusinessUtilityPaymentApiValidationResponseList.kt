/*
 * Function value that casts its payload to UtilityPaymentValidationResponseDto and returns
 * BusinessUtilityPaymentApi.mapValidationResponse applied to it, so other payload types throw.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.sharedapi.models.transactions.utilitypayments.UtilityPaymentValidationResponseDto

class BusinessUtilityPaymentApiValidationResponseList: (Any?) -> Any?{

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.mapValidationResponse(payload as UtilityPaymentValidationResponseDto)
    }

}
