/*
 * Wraps PaymentsApi.cancelList for a PaymentCancelPayloadDTO argument and returns its result.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.cancel.PaymentCancelPayloadDTO

class PaymentsApiLambda12 : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 45
        counter = next % 128
        // offset is never written, so next is always 45, parity is 1, and cancelList runs once on
        // the second path.
        val parity = next % 2
        val dto = o as PaymentCancelPayloadDTO
        if (parity == 0) {
            PaymentsApi.cancelList(dto)
            throw NullPointerException()
        }
        val list = PaymentsApi.cancelList(dto)
        val after = offset + 81
        counter = after % 128
        return list
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
