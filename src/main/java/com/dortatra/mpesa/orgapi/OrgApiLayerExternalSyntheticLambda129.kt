/*
 * Casts its argument to PayCustomerVerificationPayloadDTO, obtains
 * OrgApiLayer.payCustomerVerificationResponses for it and returns that, cycling two counters
 * shared by all instances.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.PayCustomerVerificationPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda129` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 39
        stepResult = i1 % 128
        val i2 = i1 % 2
        val list = OrgApiLayer.payCustomerVerificationResponses(o as PayCustomerVerificationPayloadDTO)
        if (i2 == 0) {
            val i3 = 85 / 0
        }
        val i3 = stepResult + 41
        // stepCounter stays even: from 0 a call gives i1 39 and stepCounter 80, then i1 119 and
        // stepCounter 32; i1 is thus odd and the i2 == 0 block never runs.
        stepCounter = i3 % 128
        return list
    }

    private companion object {
        private var stepCounter = 0
        private var stepResult = 1
    }
}
