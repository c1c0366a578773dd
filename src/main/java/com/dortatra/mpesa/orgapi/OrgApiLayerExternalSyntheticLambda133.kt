/*
 * Captures a Resource and a function and hands both, in that order and followed by the argument
 * cast to WithdrawToBankVerificationPayloadDto, to OrgApiLayer.withdrawToBankVerificationResource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankVerificationPayloadDto

class `OrgApiLayer$$ExternalSyntheticLambda133`(
    @JvmField val `f$0`: Resource<*>,
    @JvmField val `f$1`: Function1<*, *>
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 99
        stepResult = i1 % 128
        val resource = OrgApiLayer.withdrawToBankVerificationResource(`f$0`, `f$1`,
                o as WithdrawToBankVerificationPayloadDto)
        val i3 = stepCounter + 7
        stepResult = i3 % 128
        // stepCounter stays 0, so i3 is 7, odd, and the result is returned directly.
        if (i3 % 2 == 0) {
            val i4 = 75 / 0
        }
        return resource
    }

    private companion object {
        private var stepCounter = 0
        private var stepResult = 1
    }
}
