/*
 * Stateless Function1 adapter: casts the argument to MyLoansPayloadDto and returns what
 * OrgApiLayer.myLoansList produces.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.myloans.MyLoansPayloadDto

@Suppress("unused")
class OrgApiLayerLambda29 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as MyLoansPayloadDto
        val r = OrgApiLayer.myLoansList(p)
        return r
    }
}
