/*
 * Wraps OrgApiLayer.biasharaOptOut as an untyped one-argument function.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.biashara.optout.BiasharaOptOutPayloadDTO

class OrgApiLayerExternalSyntheticLambda106 : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        // The cast throws on null or another payload type.
        return OrgApiLayer.biasharaOptOut(payload as BiasharaOptOutPayloadDTO)
    }
}
