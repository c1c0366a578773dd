/*
 * Exposes OrgApiLayer.biasharaOptInResource as a stateless Function1, casting its argument to
 * BiasharaOptInPayloadDTO.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.biashara.optin.BiasharaOptInPayloadDTO

class OrgApiLayerExternalSyntheticLambda8 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.biasharaOptInResource(obj as BiasharaOptInPayloadDTO)
    }
}
