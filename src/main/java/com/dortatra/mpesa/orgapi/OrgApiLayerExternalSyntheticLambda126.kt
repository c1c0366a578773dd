/*
 * Captures a function and passes it, ahead of the argument cast to GetAppPropertiesResponseDto, to
 * OrgApiLayer.appPropertiesResource; that result is returned.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.appproperties.GetAppPropertiesResponseDto

class `OrgApiLayer$$ExternalSyntheticLambda126`(@JvmField val `f$0`: Function1<*, *>) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 1
        stepResult = i1 % 128
        val resource = OrgApiLayer.appPropertiesResource(`f$0`, o as GetAppPropertiesResponseDto)
        val i3 = stepResult + 63
        // stepCounter alternates: from 0 a call sets stepResult to 1 and stepCounter to 64, and
        // the next sets them to 65 and 0.
        stepCounter = i3 % 128
        return resource
    }

    private companion object {
        private var stepCounter = 0
        private var stepResult = 1
    }
}
