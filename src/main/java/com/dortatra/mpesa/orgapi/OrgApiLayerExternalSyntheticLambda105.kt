/*
 * Wraps OrgApiLayer.biasharaOptOutList as an untyped one-argument function.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.biashara.optout.BiasharaOptOutPayloadDTO

class OrgApiLayerExternalSyntheticLambda105 : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        // The cast throws on null or another payload type.
        return OrgApiLayer.biasharaOptOutList(payload as BiasharaOptOutPayloadDTO)
    }
}
