/*
 * Holds one Resource and forwards it, with the argument cast to
 * WithdrawAtAgentVerificationPayloadDTO, to OrgApiLayer.withdrawAtAgentVerificationResource, whose
 * result becomes the return value.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda121`(@JvmField val `f$0`: Resource<*>) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 19
        stepResult = i1 % 128
        val i2 = i1 % 2
        val resource = `f$0`
        val dto = o as WithdrawAtAgentVerificationPayloadDTO
        // stepCounter is 0 and never reassigned, so i1 is 19, i2 is 1, and this block is passed
        // over.
        if (i2 == 0) {
            OrgApiLayer.withdrawAtAgentVerificationResource(resource, dto)
            throw NullPointerException()
        }
        return OrgApiLayer.withdrawAtAgentVerificationResource(resource, dto)
    }

    private companion object {
        private var stepCounter = 0
        private var stepResult = 1
    }
}
