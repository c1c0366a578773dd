/*
 * Pairs a stored action with a PaymentCancelPayloadDTO argument and returns the result of
 * PaymentsApi.cancelResource. The companion counters are shared by every instance.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.cancel.PaymentCancelPayloadDTO

class PaymentsApiLambda13(@JvmField val action: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 59
        counter = next % 128
        if (next % 2 == 0) {
            PaymentsApi.cancelResource(action, o as PaymentCancelPayloadDTO)
            throw NullPointerException()
        }
        val resource = PaymentsApi.cancelResource(action, o as PaymentCancelPayloadDTO)
        // On the first call next is 59, after is 160 and offset becomes 32. offset stays even, so
        // next is always odd and cancelResource runs once.
        val after = counter + 101
        offset = after % 128
        return resource
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
