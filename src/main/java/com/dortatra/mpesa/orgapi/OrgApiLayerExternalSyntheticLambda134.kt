/*
 * Returns OrgApiLayer.payBillVerificationResponses for its argument cast to
 * PayBillVerificationPayloadDTO, throwing from the cast on null or another type.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.PayBillVerificationPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda134` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 19
        stepResult = i1 % 128
        val i2 = i1 % 2
        val list = OrgApiLayer.payBillVerificationResponses(o as PayBillVerificationPayloadDTO)
        // stepCounter is 1 throughout, so i1 is 20, i2 is 0, and this block is skipped.
        if (i2 != 0) {
            val i3 = 14 / 0
        }
        return list
    }

    private companion object {
        private var stepCounter = 1
        private var stepResult = 0
    }
}
