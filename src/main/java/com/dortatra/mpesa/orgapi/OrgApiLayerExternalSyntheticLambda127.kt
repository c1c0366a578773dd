/*
 * Returns OrgApiLayer.withdrawToOwnerVerificationResponses for its argument cast to
 * WithdrawToOwnerVerificationPayloadDTO.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerVerificationPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda127` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 83
        stepResult = i1 % 128
        val list = OrgApiLayer.withdrawToOwnerVerificationResponses(o as WithdrawToOwnerVerificationPayloadDTO)
        val i3 = stepCounter + 105
        stepResult = i3 % 128
        // stepCounter is never changed from 1, so i3 is 106, even, and this block does not run;
        // stepResult ends at 106.
        if (i3 % 2 != 0) {
            val i4 = 70 / 0
        }
        return list
    }

    private companion object {
        private var stepCounter = 1
        private var stepResult = 0
    }
}
