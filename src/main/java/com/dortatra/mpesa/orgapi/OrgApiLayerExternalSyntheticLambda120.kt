/*
 * Casts its argument to WithdrawAtAgentVerificationPayloadDTO and returns what
 * OrgApiLayer.withdrawAtAgentVerificationResponses gives for it; no state is captured.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda120` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 103
        stepResult = i1 % 128
        val i2 = i1 % 2
        val dto = o as WithdrawAtAgentVerificationPayloadDTO
        // With stepCounter fixed at 1, i1 is 104 and i2 is 0, so control skips this block and
        // reaches the call below; stepResult then ends at 38.
        if (i2 != 0) {
            OrgApiLayer.withdrawAtAgentVerificationResponses(dto)
            throw NullPointerException()
        }
        val list = OrgApiLayer.withdrawAtAgentVerificationResponses(dto)
        val i3 = stepCounter + 37
        stepResult = i3 % 128
        return list
    }

    private companion object {
        private var stepCounter = 1
        private var stepResult = 0
    }
}
