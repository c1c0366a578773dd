/*
 * Holds an action and passes it with a CreatePaymentPayloadDto argument to
 * PaymentsApi.createResource, returning that result.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.create.CreatePaymentPayloadDto

class PaymentsApiLambda15(@JvmField val action: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // counter stays 1, so next is 30, parity is 0, and the else branch makes the single call.
        val next = counter + 29
        offset = next % 128
        val parity = next % 2
        val function = action
        val dto = o as CreatePaymentPayloadDto
        val resource: Any?
        if (parity != 0) {
            resource = PaymentsApi.createResource(function, dto)
            val fault = 50 / 0
        } else {
            resource = PaymentsApi.createResource(function, dto)
        }
        return resource
    }

    companion object {
        // Call-count state; only parity checks read it
        private var counter = 1
        private var offset = 0
    }
}
