/*
 * Binds a Resource at construction and, on each call, passes it with the argument cast to
 * FloatAdministrationConfirmationPayloadDto into
 * OrgApiLayer.floatAdministrationConfirmationResource, returning that result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.floatadministration.FloatAdministrationConfirmationPayloadDto

class `OrgApiLayer$$ExternalSyntheticLambda119`(@JvmField val `f$0`: Resource<*>) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 113
        stepResult = i1 % 128
        val i2 = i1 % 2
        val resource = `f$0`
        val dto = o as FloatAdministrationConfirmationPayloadDto
        // stepCounter stays 1, so i1 is 114 and i2 is 0; this branch is not entered and the second
        // call supplies the result.
        if (i2 != 0) {
            OrgApiLayer.floatAdministrationConfirmationResource(resource, dto)
            throw NullPointerException()
        }
        return OrgApiLayer.floatAdministrationConfirmationResource(resource, dto)
    }

    private companion object {
        private var stepCounter = 1
        private var stepResult = 0
    }
}
