/*
 * Binds a stored action to PaymentsApi.listV2ResourceWith, so invoking with a
 * PaymentsListPayloadDtoV2 returns the result of that call. counter and offset live in the
 * companion and are shared by all instances.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2

class PaymentsApiLambda11(@JvmField val action: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val next = offset + 45
        counter = next % 128
        val resource = PaymentsApi.listV2ResourceWith(action, o as PaymentsListPayloadDtoV2)
        // On the first call counter is 45, after is 92 and offset becomes 92. offset stays even,
        // so after is always even and the resource is returned.
        val after = counter + 47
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
