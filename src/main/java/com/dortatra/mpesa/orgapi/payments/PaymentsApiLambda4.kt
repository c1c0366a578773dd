/*
 * Holds an action and hands it with a PaymentsListPayloadDto argument to
 * PaymentsApi.listResultFor, returning that result.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto

class PaymentsApiLambda4(@JvmField val action: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 9
        counter = next % 128
        // offset is never written, so next is 9, parity is 1, and the final return makes the only
        // call.
        val parity = next % 2
        val function = action
        val dto = o as PaymentsListPayloadDto
        if (parity == 0) {
            PaymentsApi.listResultFor(function, dto)
            throw NullPointerException()
        }
        return PaymentsApi.listResultFor(function, dto)
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
