/*
 * Passes a stored action and a PaymentLinksCancelPayloadDTO argument to
 * PaymentsApi.cancelLinkResource and returns its result.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.cancellink.PaymentLinksCancelPayloadDTO

class PaymentsApiLambda7(@JvmField val action: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = counter + 111
        offset = next % 128
        val resource = PaymentsApi.cancelLinkResource(action, o as PaymentLinksCancelPayloadDTO)
        // counter is never written and stays 1, so after is 52, which is even, and the resource is
        // returned. Only offset changes.
        val after = counter + 51
        offset = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return resource
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
