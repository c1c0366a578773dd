/*
 * Returns OrgApiLayer.withdrawToBankVerificationResponses for the argument cast to
 * WithdrawToBankVerificationPayloadDto.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankVerificationPayloadDto

class `OrgApiLayer$$ExternalSyntheticLambda132` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 109
        stepResult = i1 % 128
        val i2 = i1 % 2
        val list = OrgApiLayer.withdrawToBankVerificationResponses(o as WithdrawToBankVerificationPayloadDto)
        // With stepCounter kept at 1, i1 is 110 and i2 is 0, so this block is not entered.
        if (i2 != 0) {
            val i3 = 97 / 0
        }
        return list
    }

    private companion object {
        private var stepCounter = 1
        private var stepResult = 0
    }
}
