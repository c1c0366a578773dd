/*
 * Passes each account activation response to OrgApiLayer.accountActivationList and returns the
 * list it produces, which may be null.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO

class OrgApiLayerLambda208 : Function1<AccountActivationResponseDTO, ArrayList<*>?> {
    override fun invoke(accountActivationResponseDTO: AccountActivationResponseDTO): ArrayList<*>? {
        return OrgApiLayer.accountActivationList(accountActivationResponseDTO)
    }
}
