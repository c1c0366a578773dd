/*
 * Casts its argument to FetchBiasharaTermsAndConditionsDTO and returns
 * OrgApiLayer.biasharaTermsRequest's result for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.biashara.termsconditions.FetchBiasharaTermsAndConditionsDTO

class OrgApiLayerLambda56 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = OrgApiLayer.biasharaTermsRequest(p1 as FetchBiasharaTermsAndConditionsDTO)
}
