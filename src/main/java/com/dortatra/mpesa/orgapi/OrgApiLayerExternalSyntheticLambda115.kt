/*
 * Wraps OrgApiLayer.validateBusinessIdentifierResourceMapper as an untyped one-argument function.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.ValidateBusinessIdentifierPayloadDTO

class OrgApiLayerExternalSyntheticLambda115 : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        // No Resource is bound here; the mapper receives only the cast payload.
        return OrgApiLayer.validateBusinessIdentifierResourceMapper(payload as ValidateBusinessIdentifierPayloadDTO)
    }
}
