/*
 * Turns a GetAppPropertiesResponseDto argument into the value of
 * OrgApiLayer.appPropertiesResponses, throwing from the cast if the argument is null or another
 * type.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.appproperties.GetAppPropertiesResponseDto

class `OrgApiLayer$$ExternalSyntheticLambda125` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 47
        stepResult = i1 % 128
        val i2 = i1 % 2
        val dto = o as GetAppPropertiesResponseDto
        // stepCounter remains 0, so i1 is 47, odd, and this block is not taken.
        if (i2 == 0) {
            OrgApiLayer.appPropertiesResponses(dto)
            throw NullPointerException()
        }
        return OrgApiLayer.appPropertiesResponses(dto)
    }

    private companion object {
        private var stepCounter = 0
        private var stepResult = 1
    }
}
