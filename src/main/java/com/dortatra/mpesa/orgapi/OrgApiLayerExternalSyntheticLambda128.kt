/*
 * Stores a Resource and calls OrgApiLayer.withdrawToOwnerVerificationResource with it and the
 * argument cast to WithdrawToOwnerVerificationPayloadDTO, returning that call's result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerVerificationPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda128`(@JvmField val `f$0`: Resource<*>) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 9
        stepResult = i1 % 128
        val i2 = i1 % 2
        val resource = OrgApiLayer.withdrawToOwnerVerificationResource(`f$0`,
                o as WithdrawToOwnerVerificationPayloadDTO)
        // i2 was computed before the call from stepCounter 1: i1 is 10 and i2 is 0, so this block
        // is skipped.
        if (i2 != 0) {
            val i3 = 77 / 0
        }
        return resource
    }

    private companion object {
        private var stepCounter = 1
        private var stepResult = 0
    }
}
