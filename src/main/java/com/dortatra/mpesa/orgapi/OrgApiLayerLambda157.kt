/*
 * Untyped function object that casts its argument to AccountActivationResponseDTO and returns
 * OrgApiLayer.mapAccountActivation's result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO

class OrgApiLayerLambda157 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: AccountActivationResponseDTO = p1 as AccountActivationResponseDTO;
        return OrgApiLayer.mapAccountActivation(dto)
    }
}
