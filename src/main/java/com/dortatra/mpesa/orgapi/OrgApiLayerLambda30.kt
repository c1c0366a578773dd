/*
 * Stateless Function1 adapter: casts the argument to MyLoansPayloadDto and returns the result of
 * OrgApiLayer.myLoans.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.myloans.MyLoansPayloadDto

@Suppress("unused")
class OrgApiLayerLambda30 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as MyLoansPayloadDto
        val r = OrgApiLayer.myLoans(p)
        return r
    }
}
