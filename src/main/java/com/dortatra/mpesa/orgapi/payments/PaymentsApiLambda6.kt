/*
 * Passes a stored action and a PaymentsListPayloadDto argument to PaymentsApi.listResource and
 * returns what it gives back.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto

class PaymentsApiLambda6(@JvmField val action: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 119
        counter = next % 128
        val resource = PaymentsApi.listResource(action, o as PaymentsListPayloadDto)
        // Since offset is never written, after is 23, which is odd, and the resource is returned.
        val after = offset + 23
        counter = after % 128
        if (after % 2 == 0) {
            val fault = 3 / 0
        }
        return resource
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
