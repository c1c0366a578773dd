/*
 * Wraps BusinessUtilityPaymentApi.confirmUtilityPayment as a function value, and calling it with
 * anything but a PayUtilitiesConfirmationPayloadDto throws at the cast.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesConfirmationPayloadDto

class BusinessUtilityPaymentApiConfirmationPayment: (Any?) -> Any?{

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.confirmUtilityPayment(payload as PayUtilitiesConfirmationPayloadDto)
    }

}
