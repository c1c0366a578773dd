/*
 * Function value that passes a payment receipt payload to OrgApiLayer.paymentReceiptList and
 * returns its nullable list unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.receipt.PaymentReceiptPayloadDto

class OrgApiLayerLambda216 : Function1<PaymentReceiptPayloadDto, ArrayList<*>?> {
    override fun invoke(paymentReceiptPayload: PaymentReceiptPayloadDto): ArrayList<*>? {
        return OrgApiLayer.paymentReceiptList(paymentReceiptPayload)
    }
}
