/*
 * Wraps OrgApiLayer.termLoansOptInList as an untyped one-argument function.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.optin.TermLoansOptInPayloadDto

class OrgApiLayerExternalSyntheticLambda11 : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        // The cast throws on null or another payload type.
        return OrgApiLayer.termLoansOptInList(payload as TermLoansOptInPayloadDto)
    }
}
