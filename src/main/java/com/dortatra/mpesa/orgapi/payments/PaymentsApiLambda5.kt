/*
 * Wraps PaymentsApi.listLinksAll for a PaymentsListPayloadDto argument and returns its result.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto

class PaymentsApiLambda5 : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 39
        counter = next % 128
        val list = PaymentsApi.listLinksAll(o as PaymentsListPayloadDto)
        // offset stays 0, so after is 47, which is odd, and the list is returned.
        val after = offset + 47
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
