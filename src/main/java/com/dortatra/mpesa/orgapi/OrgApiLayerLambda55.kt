/*
 * Casts its argument to TermLoansOptOutPayloadDto and returns OrgApiLayer.termLoansOptOutRequest's
 * result for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.optout.TermLoansOptOutPayloadDto

class OrgApiLayerLambda55 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = OrgApiLayer.termLoansOptOutRequest(p1 as TermLoansOptOutPayloadDto)
}
