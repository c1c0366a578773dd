/*
 * Wraps OrgApiLayer.withdrawAtAgentConfirmationResource as a one-argument function, supplying the
 * Resource captured in the constructor first and the argument cast to
 * WithdrawAtAgentConfirmationPayloadDTO second.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentConfirmationPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda12`(@JvmField val `f$0`: Resource<*>) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 25
        stepResult = i1 % 128
        val resource = OrgApiLayer.withdrawAtAgentConfirmationResource(`f$0`,
                o as WithdrawAtAgentConfirmationPayloadDTO)
        val i3 = stepCounter + 71
        stepResult = i3 % 128
        // stepCounter is only read and starts at 0, so i3 is 71, odd, and the resource is
        // returned.
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return resource
    }

    private companion object {
        private var stepCounter = 0
        private var stepResult = 1
    }
}
