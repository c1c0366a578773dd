/*
 * Exposes OrgApiLayer.termLoansOptInResource as a Function1 that holds no state and forwards its
 * argument as TermLoansOptInPayloadDto.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.optin.TermLoansOptInPayloadDto

@Suppress("unused")
class OrgApiLayerLambda22 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as TermLoansOptInPayloadDto
        val r = OrgApiLayer.termLoansOptInResource(p)
        return r
    }
}
