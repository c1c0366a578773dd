/*
 * Wraps PaymentsApi.confirmationList as a one-argument function, casting the argument to
 * CreateMerchantInitiatedPaymentConfirmationPayloadDto and returning what that call returns.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentConfirmationPayloadDto

class PaymentsApiLambda1 : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 35
        counter = next % 128
        val list = PaymentsApi.confirmationList(o as CreateMerchantInitiatedPaymentConfirmationPayloadDto)
        // offset stays 0 in this class, so after is 11, which is odd, and the list is returned.
        val after = offset + 11
        counter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return list
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
