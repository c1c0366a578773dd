/*
 * Exposes OrgApiLayer.biasharaOptInResponses as a Function1, casting each argument to
 * BiasharaOptInPayloadDTO.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.biashara.optin.BiasharaOptInPayloadDTO

class OrgApiLayerExternalSyntheticLambda7 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.biasharaOptInResponses(obj as BiasharaOptInPayloadDTO)
    }
}
