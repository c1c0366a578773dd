/*
 * Casts its argument to FetchBiasharaTermsAndConditionsDTO and returns
 * OrgApiLayer.biasharaTermsList's result; arguments of other types make the cast throw.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.biashara.termsconditions.FetchBiasharaTermsAndConditionsDTO

class OrgApiLayerLambda54 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.biasharaTermsList(p1 as FetchBiasharaTermsAndConditionsDTO)
    }
}
