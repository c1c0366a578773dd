/*
 * Adapts OrgApiLayer.paymentReceiptResource to an untyped Function1: each call passes the held
 * function and its argument, cast to PaymentReceiptPayloadDto.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.receipt.PaymentReceiptPayloadDto

@Suppress("unused")
class OrgApiLayerLambda217(@JvmField val function: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as PaymentReceiptPayloadDto
        val r = OrgApiLayer.paymentReceiptResource(function, p)
        return r
    }
}
