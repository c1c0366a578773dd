/*
 * Stateless Function1 adapter that casts its argument to FetchTermLoansTermsAndConditionsDto and
 * returns the untyped result of OrgApiLayer.termsAndConditionsList.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.termsconditions.FetchTermLoansTermsAndConditionsDto

@Suppress("unused")
class OrgApiLayerLambda27 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as FetchTermLoansTermsAndConditionsDto
        val r = OrgApiLayer.termsAndConditionsList(p)
        return r
    }
}
