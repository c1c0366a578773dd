/*
 * Returns OrgApiLayer.listLendersResource for the argument cast to ListLendersPayloadDto, updating
 * two companion counters shared by every instance.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.list.ListLendersPayloadDto

class `OrgApiLayer$$ExternalSyntheticLambda122` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 99
        stepResult = i1 % 128
        val resource = OrgApiLayer.listLendersResource(o as ListLendersPayloadDto)
        val i3 = stepResult + 95
        // Feeds stepCounter back: starting at 1, one call gives stepResult 100 and stepCounter 67;
        // stepCounter stays odd, so i3 is always odd and the block below is skipped.
        stepCounter = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 63 / 0
        }
        return resource
    }

    private companion object {
        private var stepCounter = 1
        private var stepResult = 0
    }
}
