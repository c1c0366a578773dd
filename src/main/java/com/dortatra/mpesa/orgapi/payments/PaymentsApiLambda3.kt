/*
 * Wraps PaymentsApi.listLinks for a PaymentsListPayloadDto argument and returns its result.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto

class PaymentsApiLambda3 : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 39
        counter = next % 128
        val parity = next % 2
        val dto = o as PaymentsListPayloadDto
        if (parity == 0) {
            PaymentsApi.listLinks(dto)
            throw NullPointerException()
        }
        val list = PaymentsApi.listLinks(dto)
        // On the first call next and counter are 39, after is 64 and offset becomes 64. offset
        // stays even, so neither parity branch is taken and listLinks runs once per call.
        val after = counter + 25
        offset = after % 128
        if (after % 2 != 0) {
            val fault = 65 / 0
        }
        return list
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
