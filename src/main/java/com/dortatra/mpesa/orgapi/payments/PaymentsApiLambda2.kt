/*
 * Captures a Resource and an action at construction. When invoked with a
 * CreateMerchantInitiatedPaymentConfirmationPayloadDto, it returns
 * PaymentsApi.confirmationResource applied to all three; the counter updates are never read here,
 * so they do not affect the result.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentConfirmationPayloadDto

class PaymentsApiLambda2(
        @JvmField val resource: Resource<*>,
        @JvmField val action: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 33
        counter = next % 128
        val result = PaymentsApi.confirmationResource(resource, action,
                o as CreateMerchantInitiatedPaymentConfirmationPayloadDto)
        val after = offset + 7
        counter = after % 128
        return result
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
