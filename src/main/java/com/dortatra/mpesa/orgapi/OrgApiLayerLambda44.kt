/*
 * Casts its argument to TermLoansOptOutPayloadDto and returns OrgApiLayer.termLoansOptOutList's
 * result for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.optout.TermLoansOptOutPayloadDto

class OrgApiLayerLambda44 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.termLoansOptOutList(p1 as TermLoansOptOutPayloadDto)
    }
}
