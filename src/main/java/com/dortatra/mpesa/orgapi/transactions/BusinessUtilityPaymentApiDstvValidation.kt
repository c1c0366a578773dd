/*
 * Casts the payload to DstvValidationDto and returns the result of
 * BusinessUtilityPaymentApi.validateDstv on it.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.orgapi.transactions.dto.DstvValidationDto

class BusinessUtilityPaymentApiDstvValidation: (Any?) -> Any?{

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.validateDstv(payload as DstvValidationDto)
    }
}
