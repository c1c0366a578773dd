/*
 * Adapts BusinessUtilityPaymentApi.mapConfirmation to a one-argument function, casting the untyped
 * payload to PayUtilitiesConfirmationPayloadDto first.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesConfirmationPayloadDto

class BusinessUtilityPaymentApiConfirmationList: (Any?) -> Any?{

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.mapConfirmation(payload as PayUtilitiesConfirmationPayloadDto)
    }


}
