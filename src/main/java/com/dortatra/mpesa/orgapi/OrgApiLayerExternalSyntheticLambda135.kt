/*
 * Holds a Resource and returns OrgApiLayer.payBillVerificationResource for it and the argument
 * cast to PayBillVerificationPayloadDTO.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillVerificationPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda135`(@JvmField val `f$0`: Resource<*>) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 93
        stepResult = i1 % 128
        // stepCounter never leaves 0, so i1 is 93, odd; control passes this block, makes the call
        // once below and sets stepResult to 93 again.
        if (i1 % 2 == 0) {
            OrgApiLayer.payBillVerificationResource(`f$0`, o as PayBillVerificationPayloadDTO)
            throw NullPointerException()
        }
        val resource = OrgApiLayer.payBillVerificationResource(`f$0`, o as PayBillVerificationPayloadDTO)
        val i2 = stepCounter + 93
        stepResult = i2 % 128
        return resource
    }

    private companion object {
        private var stepCounter = 0
        private var stepResult = 1
    }
}
