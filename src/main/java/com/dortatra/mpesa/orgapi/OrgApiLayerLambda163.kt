/*
 * Function object that casts its argument to AccountActivationConfirmationResponseDTO and returns
 * OrgApiLayer.accountActivationConfirmationList's result; null or another type throws.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO

class OrgApiLayerLambda163 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: AccountActivationConfirmationResponseDTO = p1 as AccountActivationConfirmationResponseDTO;
        return OrgApiLayer.accountActivationConfirmationList(dto)
    }
}
