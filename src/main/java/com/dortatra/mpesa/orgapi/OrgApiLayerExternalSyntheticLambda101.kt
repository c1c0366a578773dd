/*
 * Wraps OrgApiLayer.statementsByEmailList as an untyped one-argument function.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.export.email.RequestStatementsByEmailPayloadDto

class OrgApiLayerExternalSyntheticLambda101 : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        // The cast throws on null or any other payload type.
        return OrgApiLayer.statementsByEmailList(payload as RequestStatementsByEmailPayloadDto)
    }
}
