/*
 * Passes a stored action and a PaymentsListPayloadDtoV2 argument to PaymentsApi.listV2Resource and
 * returns its result.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2

class PaymentsApiLambda9(@JvmField val action: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 27
        counter = next % 128
        val resource = PaymentsApi.listV2Resource(action, o as PaymentsListPayloadDtoV2)
        // offset is never written, so after is 23, which is odd, and the resource is returned.
        val after = offset + 23
        counter = after % 128
        if (after % 2 == 0) {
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
