/*
 * Adapts OrgApiLayer.accountActivationList into a function object that takes an
 * AccountActivationResponseDTO and returns that call's result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO

class AccountActivationListLambda : (AccountActivationResponseDTO) -> Any {
    override fun invoke(data: AccountActivationResponseDTO) = OrgApiLayer.accountActivationList(data)
}
