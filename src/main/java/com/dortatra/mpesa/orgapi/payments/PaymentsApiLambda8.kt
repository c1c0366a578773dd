/*
 * Wraps PaymentsApi.listV2Item for a PaymentsListPayloadDtoV2 argument and returns its result.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2

class PaymentsApiLambda8 : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 95
        counter = next % 128
        // offset stays 0, so next is 95, parity is 1, and the final return makes the only call.
        val parity = next % 2
        val dto = o as PaymentsListPayloadDtoV2
        if (parity == 0) {
            PaymentsApi.listV2Item(dto)
            throw NullPointerException()
        }
        return PaymentsApi.listV2Item(dto)
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
