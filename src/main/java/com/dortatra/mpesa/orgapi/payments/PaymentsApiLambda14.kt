/*
 * Wraps PaymentsApi.createList for a CreatePaymentPayloadDto argument and returns its result.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.create.CreatePaymentPayloadDto

class PaymentsApiLambda14 : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // counter is never written here, so next is 122, parity is 0, and the list is returned.
        // Only offset changes.
        val next = counter + 121
        offset = next % 128
        val parity = next % 2
        val list = PaymentsApi.createList(o as CreatePaymentPayloadDto)
        if (parity != 0) {
            val fault = 33 / 0
        }
        val after = counter + 39
        offset = after % 128
        return list
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
