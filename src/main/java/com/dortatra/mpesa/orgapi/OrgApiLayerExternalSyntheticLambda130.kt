/*
 * Wraps OrgApiLayer.payCustomerVerificationResource as a one-argument function, passing the
 * captured Resource and the argument cast to PayCustomerVerificationPayloadDTO; both branches make
 * that same call.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerVerificationPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda130`(@JvmField val `f$0`: Resource<*>) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 29
        stepResult = i1 % 128
        val resource: Resource<*>
        // stepCounter is 0 and only read, so i1 is 29, odd, and the else branch assigns resource.
        if (i1 % 2 == 0) {
            resource = OrgApiLayer.payCustomerVerificationResource(`f$0`, o as PayCustomerVerificationPayloadDTO)
            val i2 = 24 / 0
        } else {
            resource = OrgApiLayer.payCustomerVerificationResource(`f$0`, o as PayCustomerVerificationPayloadDTO)
        }
        val i2 = stepCounter + 107
        stepResult = i2 % 128
        // i2 is 107, odd, so the resource is returned as obtained.
        if (i2 % 2 == 0) {
            val i3 = 35 / 0
        }
        return resource
    }

    private companion object {
        private var stepCounter = 0
        private var stepResult = 1
    }
}
