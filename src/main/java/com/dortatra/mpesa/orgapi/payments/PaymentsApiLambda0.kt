/*
 * Wraps PaymentsApi.cancelLinkList as a one-argument function. The argument is cast to
 * PaymentLinksCancelPayloadDTO, so null or any other type makes the cast throw, and the result of
 * the call is returned.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.cancellink.PaymentLinksCancelPayloadDTO

class PaymentsApiLambda0 : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 53
        counter = next % 128
        val list = PaymentsApi.cancelLinkList(o as PaymentLinksCancelPayloadDTO)
        // offset is never written, so after is 1, which is odd, and the list is returned.
        val after = offset + 1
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
