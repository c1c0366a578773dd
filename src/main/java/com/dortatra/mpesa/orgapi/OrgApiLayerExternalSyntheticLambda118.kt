/*
 * Adapts a one-argument function call to OrgApiLayer.floatAdministrationConfirmationResponses,
 * casting the argument to FloatAdministrationConfirmationPayloadDto; a null or other-typed
 * argument makes the cast throw.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.floatadministration.FloatAdministrationConfirmationPayloadDto

class `OrgApiLayer$$ExternalSyntheticLambda118` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 57
        stepResult = i1 % 128
        val list = OrgApiLayer.floatAdministrationConfirmationResponses(o as FloatAdministrationConfirmationPayloadDto)
        val i3 = stepCounter + 49
        stepResult = i3 % 128
        return list
    }

    private companion object {
        /**
         * Never written by invoke, so every call sets stepResult to 58 and then to 50.
         */
        private var stepCounter = 1
        private var stepResult = 0
    }
}
