/*
 * Exposes PaymentsApi.listV2List as a one-argument function over PaymentsListPayloadDtoV2 and
 * returns the result of that call.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2

class PaymentsApiLambda10 : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 25
        counter = next % 128
        val list = PaymentsApi.listV2List(o as PaymentsListPayloadDtoV2)
        // With offset fixed at 0, after is 93, which is odd, so the list comes back.
        val after = offset + 93
        counter = after % 128
        if (after % 2 == 0) {
            val fault = 55 / 0
        }
        return list
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
