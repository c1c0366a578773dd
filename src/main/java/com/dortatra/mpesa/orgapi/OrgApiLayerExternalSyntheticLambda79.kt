/*
 * Exposes OrgApiLayer.biasharaInformationResponses as a Function1, casting each argument to
 * BiasharaInformationPayloadDTO before delegating.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.biashara.information.BiasharaInformationPayloadDTO

class OrgApiLayerExternalSyntheticLambda79 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.biasharaInformationResponses(obj as BiasharaInformationPayloadDTO)
    }
}
