/*
 * Passes an account activation response to OrgApiLayer.accountActivationResource, and unlike the
 * list variant, the result type here is a non-null Resource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO

class OrgApiLayerLambda209 : Function1<AccountActivationResponseDTO, Resource<*>> {

    override fun invoke(accountActivationResponseDTO: AccountActivationResponseDTO): Resource<*> {
        return OrgApiLayer.accountActivationResource(accountActivationResponseDTO)
    }
}
