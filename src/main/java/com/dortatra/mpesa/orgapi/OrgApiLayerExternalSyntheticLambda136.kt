/*
 * Returns OrgApiLayer.rollUpAllStoresResource for the argument cast to RollUpAllStoresPayloadDTO;
 * the local is named list but holds whatever that call returns.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.RollUpAllStoresPayloadDTO

class `OrgApiLayer$$ExternalSyntheticLambda136` : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i1 = stepCounter + 41
        stepResult = i1 % 128
        val i2 = i1 % 2
        val list = OrgApiLayer.rollUpAllStoresResource(o as RollUpAllStoresPayloadDTO)
        // stepCounter stays 1, giving i1 42 and i2 0, so this block is not run.
        if (i2 != 0) {
            val i3 = 18 / 0
        }
        return list
    }

    private companion object {
        private var stepCounter = 1
        private var stepResult = 0
    }
}
