/*
 * Returns OrgApiLayer.transactionDetailsResponses for the argument cast to
 * TransactionDetailsPayloadDTO.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda13` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 57
        stepResult = i1 % 128
        val i2 = i1 % 2
        val list = OrgApiLayer.transactionDetailsResponses(o as TransactionDetailsPayloadDTO)
        // stepCounter is fixed at 1, so i1 is 58 and i2 is 0; the block is skipped and the list
        // returned.
        if (i2 != 0) {
            val i3 = 11 / 0
        }
        return list
    }

    private companion object {
        private var stepCounter = 1
        private var stepResult = 0
    }
}
